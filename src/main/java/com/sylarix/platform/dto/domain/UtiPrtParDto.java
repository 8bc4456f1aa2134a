/*
 * Concrete bean that takes all its fields and accessors from UtiPrtParDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPrtParDto
        extends UtiPrtParDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
