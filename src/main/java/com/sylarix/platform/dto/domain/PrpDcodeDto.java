/*
 * Extends the code-table bean with four extra string fields and a constructor that presets the
 * inherited valid status to "1". prpDcodeValidStatus and riskCodeFlag are right-trimmed on write,
 * while damageCodeFlag and permitRiskCode are stored exactly as passed. damageCodeFlag starts at
 * "0" and the others start empty.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcodeDto extends PrpDcodeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String prpDcodeValidStatus = "";
    private String riskCodeFlag = "";
    private String damageCodeFlag = "0";
    private String permitRiskCode = "";

    /**
     * The preset is applied during construction, before any caller can set the status.
     */
    public PrpDcodeDto() {
        this.setValidStatus("1");
    }

    public void setPrpDcodeValidStatus(String prpDcodeValidStatus) {
        this.prpDcodeValidStatus = StringUtils.rightTrim(prpDcodeValidStatus);
    }

    public String getPrpDcodeValidStatus() {
        return this.prpDcodeValidStatus;
    }

    public void setRiskCodeFlag(String riskCodeFlag) {
        this.riskCodeFlag = StringUtils.rightTrim(riskCodeFlag);
    }

    public String getRiskCodeFlag() {
        return this.riskCodeFlag;
    }

    public void setDamageCodeFlag(String damageCodeFlag) {
        this.damageCodeFlag = damageCodeFlag;
    }

    public String getDamageCodeFlag() {
        return this.damageCodeFlag;
    }

    public String getPermitRiskCode() {
        return permitRiskCode;
    }

    public void setPermitRiskCode(String permitRiskCode) {
        this.permitRiskCode = permitRiskCode;
    }
}
