/*
 * Extends PrpDprofitDtoBase and only changes the start state: validStatus is set to "1" instead of
 * empty.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDprofitDto extends PrpDprofitDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDprofitDto() {
        super();
        this.setValidStatus("1");
    }

}
