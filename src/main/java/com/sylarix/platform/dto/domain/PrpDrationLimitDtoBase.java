/*
 * Carries one record of the PrpDrationLimit table: code strings for risk, limit grade, limit,
 * ration type, kind, item, mode and currency, plus a double limitFee and a flag. String setters
 * store the StringUtils.rightTrim result; setLimitFee stores its double unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 定额限额定义表PrpDrationLimit的数据传输对象基类
 */
public class PrpDrationLimitDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String limitGrade = "";
    private String limitCode = "";
    private String rationType = "";
    private String kindCode = "";
    private String itemCode = "";
    private String modeCode = "";
    /**
     * currency and limitFee are separate fields; nothing here ties the amount to the currency or
     * converts it.
     */
    private String currency = "";
    /**
     * Defaults to 0.0 and accepts any double, for example -500.0 or NaN, without a check.
     */
    private double limitFee = 0.0;
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    /**
     * limitGrade is text, so grades compared as Strings order "10" before "2".
     */
    public void setLimitGrade(String limitGrade) {
        this.limitGrade = StringUtils.rightTrim(limitGrade);
    }

    public String getLimitGrade() {
        return this.limitGrade;
    }

    public void setLimitCode(String limitCode) {
        this.limitCode = StringUtils.rightTrim(limitCode);
    }

    public String getLimitCode() {
        return this.limitCode;
    }

    public void setRationType(String rationType) {
        this.rationType = StringUtils.rightTrim(rationType);
    }

    public String getRationType() {
        return this.rationType;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = StringUtils.rightTrim(itemCode);
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = StringUtils.rightTrim(modeCode);
    }

    public String getModeCode() {
        return this.modeCode;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setLimitFee(double limitFee) {
        this.limitFee = limitFee;
    }

    public double getLimitFee() {
        return this.limitFee;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
