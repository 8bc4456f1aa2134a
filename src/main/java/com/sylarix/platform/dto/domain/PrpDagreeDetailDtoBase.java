/*
 * Serializable bean for one record keyed by text codes. It carries a commission figure, two top
 * values and three amount/discount pairs, all as doubles. Text setters store the result of
 * StringUtils.rightTrim and numeric setters store the value as given. Every field starts non-null,
 * at an empty string or 0.0.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagreeDetailDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

        private String agentCode = "";
        private String agreementNo = "";
        private String riskCode = "";
        /**
         * All figures are doubles with no range check, so negative values, NaN or infinity are
         * kept exactly as passed.
         */
        private double topCommission = 0.0;
        private String classCode = "";
        private String remark = "";
        private double topValue1 = 0.0;
        private double topValue2 = 0.0;
        /**
         * The three amount/discount pairs are separate fields. Nothing here relates an amount to
         * its discount or orders the pairs, so amount1=1000, discount1=0.9 and amount2=500 are
         * each accepted on their own.
         */
        private double amount1 = 0.0;
        private double discount1 = 0.0;
        private double amount2 = 0.0;
        private double discount2 = 0.0;
        private double amount3 = 0.0;
        private double discount3 = 0.0;
        /**
         * validStatus defaults to the empty string here; the PrpDagreeDetailDto constructor
         * replaces that default with "1".
         */
        private String validStatus = "";
        private String flag = "";




    public void setAgentCode(String agentCode){
        this.agentCode = StringUtils.rightTrim(agentCode);
    }
    public String getAgentCode() {
        return agentCode ;
    }
    public void setAgreementNo(String agreementNo){
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }
    public String getAgreementNo() {
        return agreementNo ;
    }
    public void setRiskCode(String riskCode){
        this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode() {
        return riskCode ;
    }
    public void setTopCommission(double topCommission){
        this.topCommission = topCommission;
    }
    public double getTopCommission() {
        return topCommission ;
    }
    public void setClassCode(String classCode){
        this.classCode = StringUtils.rightTrim(classCode);
    }
    public String getClassCode() {
        return classCode ;
    }
    public void setRemark(String remark){
        this.remark = StringUtils.rightTrim(remark);
    }
    public String getRemark() {
        return remark ;
    }
    public void setTopValue1(double topValue1){
        this.topValue1 = topValue1;
    }
    public double getTopValue1() {
        return topValue1 ;
    }
    public void setTopValue2(double topValue2){
        this.topValue2 = topValue2;
    }
    public double getTopValue2() {
        return topValue2 ;
    }
    public void setAmount1(double amount1){
        this.amount1 = amount1;
    }
    public double getAmount1() {
        return amount1 ;
    }
    public void setDiscount1(double discount1){
        this.discount1 = discount1;
    }
    public double getDiscount1() {
        return discount1 ;
    }
    public void setAmount2(double amount2){
        this.amount2 = amount2;
    }
    public double getAmount2() {
        return amount2 ;
    }
    public void setDiscount2(double discount2){
        this.discount2 = discount2;
    }
    public double getDiscount2() {
        return discount2 ;
    }
    public void setAmount3(double amount3){
        this.amount3 = amount3;
    }
    public double getAmount3() {
        return amount3 ;
    }
    public void setDiscount3(double discount3){
        this.discount3 = discount3;
    }
    public double getDiscount3() {
        return discount3 ;
    }
    /**
     * Also called from the PrpDagreeDetailDto constructor, so a change here alters how every new
     * instance of that subclass starts.
     */
    public void setValidStatus(String validStatus){
        this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus() {
        return validStatus ;
    }
    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag ;
    }




}
