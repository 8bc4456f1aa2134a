/*
 * Parameter bean whose constructor marks each new instance valid by setting validStatus to "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiParamDto
        extends UtiParamDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;


    public UtiParamDto() {
        super.setValidStatus("1");
    }
}
