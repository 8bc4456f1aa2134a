/*
 * Concrete bean that takes all its fields and accessors from UtiPvalueDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiPvalueDto
        extends UtiPvalueDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
