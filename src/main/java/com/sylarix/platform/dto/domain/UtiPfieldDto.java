/*
 * Concrete field bean that inherits every field and accessor from UtiPfieldDtoBase unchanged.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPfieldDto
        extends UtiPfieldDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
