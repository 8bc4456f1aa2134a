/*
 * Represents one record of the PrpDrateLoan table: two long counters, period and years, and code
 * strings for risk, kind and company plus a status. String setters store the StringUtils.rightTrim
 * result; the long setters store their argument unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 贷款费率表PrpDrateLoan的数据传输对象基类
 */
public class PrpDrateLoanDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * period and years are stored separately; no code here converts one into the other or checks
     * that either is positive.
     */
    private long period = 0;
    private String riskCode = "";
    private String kindCode = "";
    private String comCode = "";
    /**
     * Defaults to 0, the same as an explicitly set zero.
     */
    private long years = 0;
    private String validStatus = "";

    public void setPeriod(long period) {
        this.period = period;
    }

    public long getPeriod() {
        return this.period;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setYears(long years) {
        this.years = years;
    }

    public long getYears() {
        return this.years;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
