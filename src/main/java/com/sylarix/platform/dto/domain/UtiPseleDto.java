/*
 * Concrete bean that takes all its fields and accessors from UtiPseleDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPseleDto
        extends UtiPseleDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
