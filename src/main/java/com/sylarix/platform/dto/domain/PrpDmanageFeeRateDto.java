/*
 * Adds three display-name fields, riskCodeName, comCodeName and businessNatureName, on top of the
 * inherited PrpDmanageFeeRate columns. Each is stored through StringUtils.rightTrim and defaults
 * to ""; none is filled in from the inherited codes, so a caller must set them explicitly.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 管理费率表PrpDmanageFeeRate的数据传输对象
 */
public class PrpDmanageFeeRateDto extends PrpDmanageFeeRateDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Not derived from any code field; stays "" until setRiskCodeName is called.
     */
    private String riskCodeName = "";
    private String comCodeName = "";
    private String businessNatureName = "";

    public void setRiskCodeName(String riskCodeName) {
        this.riskCodeName = StringUtils.rightTrim(riskCodeName);
    }

    public String getRiskCodeName() {
        return this.riskCodeName;
    }

    public void setComCodeName(String comCodeName) {
        this.comCodeName = StringUtils.rightTrim(comCodeName);
    }

    public String getComCodeName() {
        return this.comCodeName;
    }

    public void setBusinessNatureName(String businessNatureName) {
        this.businessNatureName = StringUtils.rightTrim(businessNatureName);
    }

    public String getBusinessNatureName() {
        return this.businessNatureName;
    }
}
