/*
 * Bank account bean that presets its inherited valid status to "1" and exposes a Chinese label
 * derived from that status.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 银行帐号表 ComAccount PrpDcomAccountDto extends com.sylarix.platform.dto.domain.PrpDcomAccountDtoBase
 */
public class PrpDcomAccountDto extends PrpDcomAccountDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String validStatusCN = "";

    public PrpDcomAccountDto() {
        super();
        this.setValidStatus("1");
    }

    /**
     * Computes the label on each call: "1" in any letter case gives 有效, and any other status, such
     * as "0" or "", gives 无效.
     */
    public String getValidStatusCN() {
        if (getValidStatus().equalsIgnoreCase("1"))
            return "有效";
        else
            return "无效";
    }

    public void setValidStatusCN(String validStatusCN) {
        this.validStatusCN = validStatusCN;
    }

}
