/*
 * Serializable bean with the same fields as PrpDagreeDetailDtoBase plus inputCode and a DateTime
 * inputDate. Three of those field names differ only in case: topvalue1, topvalue2 and validstatus.
 * It has no inheritance link to PrpDagreeDetailDtoBase, so values must be copied between the two
 * field by field. Text setters keep the result of StringUtils.rightTrim, while double and DateTime
 * setters store what they get.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagreeDetailLogDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agentCode = "";
    private String agreementNo = "";
    private String riskCode = "";
    private double topCommission = 0.0;
    private String classCode = "";
    private String remark = "";
    /**
     * The lower-case names give accessors such as getTopvalue1 and getValidstatus rather than
     * getTopValue1 and getValidStatus, so a mapper that matches property names case-sensitively
     * will not pair these three with PrpDagreeDetailDtoBase.
     */
    private double topvalue1 = 0.0;
    private double topvalue2 = 0.0;
    private double amount1 = 0.0;
    private double discount1 = 0.0;
    private double amount2 = 0.0;
    private double discount2 = 0.0;
    private double amount3 = 0.0;
    private double discount3 = 0.0;
    /**
     * validstatus defaults to the empty string; unlike the PrpDagreeDetailDto constructor, nothing
     * here sets it to "1".
     */
    private String validstatus = "";
    private String flag = "";
    /**
     * inputCode and inputDate have no counterpart in PrpDagreeDetailDtoBase, so they stay at their
     * defaults unless set separately.
     */
    private String inputCode = "";
    /**
     * inputDate starts as a new DateTime per instance; setInputDate can replace it with any
     * reference, null included.
     */
    private DateTime inputDate = new DateTime();


    public void setAgentCode(String agentCode) {
        this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setTopCommission(double topCommission) {
        this.topCommission = topCommission;
    }

    public double getTopCommission() {
        return topCommission;
    }

    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    public String getClassCode() {
        return classCode;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return remark;
    }

    public void setTopvalue1(double topvalue1) {
        this.topvalue1 = topvalue1;
    }

    public double getTopvalue1() {
        return topvalue1;
    }

    public void setTopvalue2(double topvalue2) {
        this.topvalue2 = topvalue2;
    }

    public double getTopvalue2() {
        return topvalue2;
    }

    public void setAmount1(double amount1) {
        this.amount1 = amount1;
    }

    public double getAmount1() {
        return amount1;
    }

    public void setDiscount1(double discount1) {
        this.discount1 = discount1;
    }

    public double getDiscount1() {
        return discount1;
    }

    public void setAmount2(double amount2) {
        this.amount2 = amount2;
    }

    public double getAmount2() {
        return amount2;
    }

    public void setDiscount2(double discount2) {
        this.discount2 = discount2;
    }

    public double getDiscount2() {
        return discount2;
    }

    public void setAmount3(double amount3) {
        this.amount3 = amount3;
    }

    public double getAmount3() {
        return amount3;
    }

    public void setDiscount3(double discount3) {
        this.discount3 = discount3;
    }

    public double getDiscount3() {
        return discount3;
    }

    public void setValidstatus(String validstatus) {
        this.validstatus = StringUtils.rightTrim(validstatus);
    }

    public String getValidstatus() {
        return validstatus;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }


    public void setInputCode(String inputCode) {
        this.inputCode = StringUtils.rightTrim(inputCode);
    }

    public String getInputCode() {
        return inputCode;
    }

    /**
     * Stores the reference without a check, and the getter below returns that same reference, so
     * the caller and this object share the DateTime.
     */
    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }

    public DateTime getInputDate() {
        return inputDate;
    }


}
