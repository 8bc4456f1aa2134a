/*
 * Serializable bean holding one record of text, count and amount values behind getter/setter
 * pairs. Text setters run their argument through StringUtils.rightTrim before storing it. The int
 * and double setters store the value exactly as given, with no range or sign check. All fields
 * start non-null, so reads before any setter call return empty strings or zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagentidvDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

        /**
         * Text fields default to the empty string and the numeric ones below default to zero, so
         * an unset record reads as blanks and 0.
         */
        private String agentIdvCode = "";
        private String agentIdvName = "";
        private String factoryType = "";
        private String agreementNo = "";
        /**
         * maxoverduefee and planfee are doubles, so amounts are held in binary floating point: 0.1
         * is stored approximately, and adding 0.1 three times gives 0.30000000000000004 rather
         * than 0.3.
         */
        private int maxoverduecount = 0;
        private double maxoverduefee = 0.0;
        private double planfee = 0.0;
        private String createrCode = "";
        private String createrComCode = "";
        /**
         * createrTime and updateTime are text, not a date type, so they hold whatever string the
         * caller supplies once rightTrim has processed it.
         */
        private String createrTime = "";
        private String updateCode = "";
        private String updateComCode = "";
        private String updateTime = "";
        private String blackState = "";
        private String validStatus = "";
        private String remark = "";
        private String flag = "";




    /**
     * Each text setter stores the result of StringUtils.rightTrim rather than its argument, so the
     * getter may return something other than what was passed in.
     */
    public void setAgentIdvCode(String agentIdvCode){
        this.agentIdvCode = StringUtils.rightTrim(agentIdvCode);
    }
    public String getAgentIdvCode() {
        return agentIdvCode ;
    }
    public void setAgentIdvName(String agentIdvName){
        this.agentIdvName = StringUtils.rightTrim(agentIdvName);
    }
    public String getAgentIdvName() {
        return agentIdvName ;
    }
    public void setFactoryType(String factoryType){
        this.factoryType = StringUtils.rightTrim(factoryType);
    }
    public String getFactoryType() {
        return factoryType ;
    }
    public void setAgreementNo(String agreementNo){
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }
    public String getAgreementNo() {
        return agreementNo ;
    }
    /**
     * Stores any int, negatives included; nothing ties it to maxoverduefee or planfee.
     */
    public void setMaxoverduecount(int maxoverduecount){
        this.maxoverduecount = maxoverduecount;
    }
    public int getMaxoverduecount() {
        return maxoverduecount ;
    }
    /**
     * Stored as given; because no check is made, negative values, NaN and infinity are kept too.
     */
    public void setMaxoverduefee(double maxoverduefee){
        this.maxoverduefee = maxoverduefee;
    }
    public double getMaxoverduefee() {
        return maxoverduefee ;
    }
    public void setPlanfee(double planfee){
        this.planfee = planfee;
    }
    public double getPlanfee() {
        return planfee ;
    }
    public void setCreaterCode(String createrCode){
        this.createrCode = StringUtils.rightTrim(createrCode);
    }
    public String getCreaterCode() {
        return createrCode ;
    }
    public void setCreaterComCode(String createrComCode){
        this.createrComCode = StringUtils.rightTrim(createrComCode);
    }
    public String getCreaterComCode() {
        return createrComCode ;
    }
    public void setCreaterTime(String createrTime){
        this.createrTime = StringUtils.rightTrim(createrTime);
    }
    public String getCreaterTime() {
        return createrTime ;
    }
    public void setUpdateCode(String updateCode){
        this.updateCode = StringUtils.rightTrim(updateCode);
    }
    public String getUpdateCode() {
        return updateCode ;
    }
    public void setUpdateComCode(String updateComCode){
        this.updateComCode = StringUtils.rightTrim(updateComCode);
    }
    public String getUpdateComCode() {
        return updateComCode ;
    }
    public void setUpdateTime(String updateTime){
        this.updateTime = StringUtils.rightTrim(updateTime);
    }
    public String getUpdateTime() {
        return updateTime ;
    }
    public void setBlackState(String blackState){
        this.blackState = StringUtils.rightTrim(blackState);
    }
    public String getBlackState() {
        return blackState ;
    }
    public void setValidStatus(String validStatus){
        this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus() {
        return validStatus ;
    }
    public void setRemark(String remark){
        this.remark = StringUtils.rightTrim(remark);
    }
    public String getRemark() {
        return remark ;
    }
    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag ;
    }





}
