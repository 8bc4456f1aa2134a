/*
 * Holds one deductible-condition row. String keys and names go through StringUtils.rightTrim in
 * their setters, while the two doubles and the DateTime are stored exactly as passed. Fields start
 * non-null, with strings empty and numbers at 0.0, so a fresh instance reports no rate and no
 * deductible. No value is computed from another, and deductRate and deductible are independent
 * inputs.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 免赔条件表PrpDdeductCond的数据传输对象基类
 */
public class PrpDdeductCondDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String clauseType = "";
    private String kindCode = "";
    private String deductCondCode = "";
    private String deductCondName = "";
    /**
     * The setters do no range checks, so the doubles accept any value, including negatives, NaN or
     * infinity. A rate of 0.05 is stored as the nearest binary double, not exactly.
     */
    private double deductRate = 0.0;
    private double deductible = 0.0;
    /**
     * setValidDate keeps the passed DateTime object itself, so passing null replaces this default,
     * and getValidDate then returns null.
     */
    private DateTime validDate = new DateTime();
    private String flag = "";
    /**
     * deductPeriod is text, not a number or a date, and no parsing happens here.
     */
    private String deductPeriod = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = StringUtils.rightTrim(clauseType);
    }

    public String getClauseType() {
        return this.clauseType;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setDeductCondCode(String deductCondCode) {
        this.deductCondCode = StringUtils.rightTrim(deductCondCode);
    }

    public String getDeductCondCode() {
        return this.deductCondCode;
    }

    public void setDeductCondName(String deductCondName) {
        this.deductCondName = StringUtils.rightTrim(deductCondName);
    }

    public String getDeductCondName() {
        return this.deductCondName;
    }

    public void setDeductRate(double deductRate) {
        this.deductRate = deductRate;
    }

    public double getDeductRate() {
        return this.deductRate;
    }

    public void setDeductible(double deductible) {
        this.deductible = deductible;
    }

    public double getDeductible() {
        return this.deductible;
    }

    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }

    public DateTime getValidDate() {
        return this.validDate;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setDeductPeriod(String deductPeriod) {
        this.deductPeriod = StringUtils.rightTrim(deductPeriod);
    }

    public String getDeductPeriod() {
        return this.deductPeriod;
    }
}
