/*
 * Investment DTO whose constructor presets the inherited valid status to "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDinvestDto extends PrpDinvestDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDinvestDto(){
        super.setValidStatus("1");
    }
}
