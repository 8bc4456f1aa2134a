/*
 * Holds one flat, serializable record of agent-related values, each reached through its own
 * getter/setter pair. One field is a DateTime and the rest are Strings. Every String setter passes
 * its argument to StringUtils.rightTrim and stores that helper's result, so a getter returns the
 * processed value, not the raw input. The DateTime setter stores its argument untouched. Every
 * field starts non-null, so a new object can be read before any setter runs, and no method touches
 * more than its own field, so setters may be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagentTypeViewDtoBase implements Serializable {

    /**
     * Pinning serialVersionUID stops Java from deriving one from the class shape, so adding a
     * field does not by itself make previously serialized objects unreadable; removed or retyped
     * fields still matter.
     */
    private static final long serialVersionUID = 1L;

        /**
         * Every String field starts as the empty string, so a getter whose setter was never called
         * returns "" rather than null.
         */
        private String agentCode = "";
        private String agentName = "";
        private String addressName = "";
        private String postCode = "";
        private String agentType = "";
        private String permitNo = "";
        private String linkerName = "";
        /**
         * bargainDate starts as a new DateTime built per instance rather than null, so separate
         * objects never share one default date object.
         */
        private DateTime bargainDate = new DateTime();
        private String phoneNumber = "";
        private String faxNumber = "";
        private String comCode = "";
        private String handlerCode = "";
        private String upperAgentCode = "";
        private String newAgentCode = "";
        private String validStatus = "";
        private String articleCode = "";
        private String flag = "";
        private String agentEName = "";
        private String permitFlag = "";
        private String principalName = "";
        private String email = "";
        private String netAddress = "";
        private String bank = "";
        private String account = "";
        private String lowerViewFlag = "";
        private String agentShortName = "";
        private String agentTypeName = "";
        private String createrCode = "";
        /**
         * createTime and updateDate are held as text, so unlike bargainDate they take whatever
         * string a caller supplies and go through rightTrim like the other text fields.
         */
        private String createTime = "";
        private String updaterCode = "";
        private String updateDate = "";
        private String oldAgentCode = "";




    /**
     * Each String setter follows this pattern: the argument is handed to StringUtils.rightTrim and
     * that result, not the argument itself, is stored, so the value read back can differ from the
     * value passed in.
     */
    public void setAgentCode(String agentCode){
        this.agentCode = StringUtils.rightTrim(agentCode);
    }
    /**
     * Getters return the stored field unchanged; any processing already happened in the setter.
     */
    public String getAgentCode() {
        return agentCode ;
    }
    public void setAgentName(String agentName){
        this.agentName = StringUtils.rightTrim(agentName);
    }
    public String getAgentName() {
        return agentName ;
    }
    public void setAddressName(String addressName){
        this.addressName = StringUtils.rightTrim(addressName);
    }
    public String getAddressName() {
        return addressName ;
    }
    public void setPostCode(String postCode){
        this.postCode = StringUtils.rightTrim(postCode);
    }
    public String getPostCode() {
        return postCode ;
    }
    public void setAgentType(String agentType){
        this.agentType = StringUtils.rightTrim(agentType);
    }
    public String getAgentType() {
        return agentType ;
    }
    public void setPermitNo(String permitNo){
        this.permitNo = StringUtils.rightTrim(permitNo);
    }
    public String getPermitNo() {
        return permitNo ;
    }
    public void setLinkerName(String linkerName){
        this.linkerName = StringUtils.rightTrim(linkerName);
    }
    public String getLinkerName() {
        return linkerName ;
    }
    /**
     * Unlike the String setters, this stores the given DateTime reference as is, with no trimming
     * and no null check, so passing null replaces the non-null default with null.
     */
    public void setBargainDate(DateTime bargainDate){
        this.bargainDate = bargainDate;
    }
    /**
     * Returns the stored reference itself, so the caller and this object share one DateTime
     * instance.
     */
    public DateTime getBargainDate() {
        return bargainDate ;
    }
    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = StringUtils.rightTrim(phoneNumber);
    }
    public String getPhoneNumber() {
        return phoneNumber ;
    }
    public void setFaxNumber(String faxNumber){
        this.faxNumber = StringUtils.rightTrim(faxNumber);
    }
    public String getFaxNumber() {
        return faxNumber ;
    }
    public void setComCode(String comCode){
        this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode() {
        return comCode ;
    }
    public void setHandlerCode(String handlerCode){
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }
    public String getHandlerCode() {
        return handlerCode ;
    }
    /**
     * upperAgentCode, newAgentCode and oldAgentCode are independent fields: setting any of them
     * leaves agentCode and the others untouched, so keeping them consistent is up to the caller.
     */
    public void setUpperAgentCode(String upperAgentCode){
        this.upperAgentCode = StringUtils.rightTrim(upperAgentCode);
    }
    public String getUpperAgentCode() {
        return upperAgentCode ;
    }
    public void setNewAgentCode(String newAgentCode){
        this.newAgentCode = StringUtils.rightTrim(newAgentCode);
    }
    public String getNewAgentCode() {
        return newAgentCode ;
    }
    public void setValidStatus(String validStatus){
        this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus() {
        return validStatus ;
    }
    public void setArticleCode(String articleCode){
        this.articleCode = StringUtils.rightTrim(articleCode);
    }
    public String getArticleCode() {
        return articleCode ;
    }
    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag() {
        return flag ;
    }
    public void setAgentEName(String agentEName){
        this.agentEName = StringUtils.rightTrim(agentEName);
    }
    public String getAgentEName() {
        return agentEName ;
    }
    public void setPermitFlag(String permitFlag){
        this.permitFlag = StringUtils.rightTrim(permitFlag);
    }
    public String getPermitFlag() {
        return permitFlag ;
    }
    public void setPrincipalName(String principalName){
        this.principalName = StringUtils.rightTrim(principalName);
    }
    public String getPrincipalName() {
        return principalName ;
    }
    public void setEmail(String email){
        this.email = StringUtils.rightTrim(email);
    }
    public String getEmail() {
        return email ;
    }
    public void setNetAddress(String netAddress){
        this.netAddress = StringUtils.rightTrim(netAddress);
    }
    public String getNetAddress() {
        return netAddress ;
    }
    public void setBank(String bank){
        this.bank = StringUtils.rightTrim(bank);
    }
    public String getBank() {
        return bank ;
    }
    public void setAccount(String account){
        this.account = StringUtils.rightTrim(account);
    }
    public String getAccount() {
        return account ;
    }
    public void setLowerViewFlag(String lowerViewFlag){
        this.lowerViewFlag = StringUtils.rightTrim(lowerViewFlag);
    }
    public String getLowerViewFlag() {
        return lowerViewFlag ;
    }
    public void setAgentShortName(String agentShortName){
        this.agentShortName = StringUtils.rightTrim(agentShortName);
    }
    public String getAgentShortName() {
        return agentShortName ;
    }
    public void setAgentTypeName(String agentTypeName){
        this.agentTypeName = StringUtils.rightTrim(agentTypeName);
    }
    public String getAgentTypeName() {
        return agentTypeName ;
    }
    public void setCreaterCode(String createrCode){
        this.createrCode = StringUtils.rightTrim(createrCode);
    }
    public String getCreaterCode() {
        return createrCode ;
    }
    public void setCreateTime(String createTime){
        this.createTime = StringUtils.rightTrim(createTime);
    }
    public String getCreateTime() {
        return createTime ;
    }
    public void setUpdaterCode(String updaterCode){
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }
    public String getUpdaterCode() {
        return updaterCode ;
    }
    public void setUpdateDate(String updateDate){
        this.updateDate = StringUtils.rightTrim(updateDate);
    }
    public String getUpdateDate() {
        return updateDate ;
    }
    public void setOldAgentCode(String oldAgentCode){
        this.oldAgentCode = StringUtils.rightTrim(oldAgentCode);
    }
    public String getOldAgentCode() {
        return oldAgentCode ;
    }



}
