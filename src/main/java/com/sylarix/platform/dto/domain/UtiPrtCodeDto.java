/*
 * Concrete bean that takes all its fields and accessors from UtiPrtCodeDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPrtCodeDto
        extends UtiPrtCodeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
