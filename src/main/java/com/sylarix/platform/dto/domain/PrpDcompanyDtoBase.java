/*
 * Holds one institution record as 43 string fields. Every setter passes its argument through
 * StringUtils.rightTrim before assigning it, and every getter returns the field as stored, so no
 * value is derived and no rule links one field to another. Each field starts as an empty string,
 * which gives non-null reads on a freshly built instance. equals and hashCode are not overridden,
 * so equality stays Object identity.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 机构代码表PrpDcompany的数据传输对象基类
 */
public class PrpDcompanyDtoBase implements Serializable {
    /**
     * This is fixed at 1L, so Java serialization uses this identifier rather than one computed
     * from the 43 fields, and adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * comCode is a plain field like the rest, and nothing in this class requires it to be
     * non-empty or unique.
     */
    private String comCode = "";
    private String comCName = "";
    private String comEName = "";
    private String addressCName = "";
    private String addressEName = "";
    private String postCode = "";
    private String phoneNumber = "";
    private String taxNumber = "";
    private String faxNumber = "";
    /**
     * upperComCode, like newComCode and belongComCode below, is just another string. The class
     * does not resolve it to another instance, walk a hierarchy or check that the referenced code
     * exists.
     */
    private String upperComCode = "";
    private String insurerName = "";
    private String comAttribute = "";
    private String comType = "";
    private String comLevel = "";
    /**
     * The fields from manager through accountant are stored as free text, with rightTrim as the
     * only processing.
     */
    private String manager = "";
    private String accountLeader = "";
    private String cashier = "";
    private String accountant = "";
    private String remark = "";
    private String newComCode = "";
    private String validStatus = "";
    private String acntUnit = "";
    private String articleCode = "";
    private String accCode = "";
    /**
     * centerFlag and the other flag fields (flag, agentInsFlag) are strings, not booleans, and any
     * meaning of their values is decided by callers, not here.
     */
    private String centerFlag = "";
    private String outerPayCode = "";
    private String innerPayCode = "";
    private String flag = "";
    /**
     * The web and phone fields get no format validation, so a malformed value is stored as
     * rightTrim returns it.
     */
    private String webAddress = "";
    private String servicePhone = "";
    private String reportPhone = "";
    private String agentCode = "";
    private String agreementNo = "";
    private String sysAreaCode = "";
    private String printComName = "";
    private String printAddress = "";
    /**
     * pringPostCode keeps its spelling in the field and its accessors, so bean tools see a
     * property named pringPostCode, distinct from postCode above. Mappings that copy properties by
     * name must match it exactly.
     */
    private String pringPostCode = "";
    private String printComEName = "";
    private String printEAddress = "";
    private String agentInsFlag = "";
    /**
     * hrCompanyID ends in two capitals, but bean introspection still derives the property name
     * hrCompanyID from getHrCompanyID, because only the first letter is lowered.
     */
    private String hrCompanyID = "";
    private String agentInsCom = "";
    private String belongComCode = "";

    /**
     * Because the setter stores rightTrim's result, a value read back may differ from the one
     * passed in. After setting, compare against getComCode, not against the original argument.
     */
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    /**
     * comCName and comEName are independent, so setting one never fills the other.
     */
    public void setComCName(String comCName) {
        this.comCName = StringUtils.rightTrim(comCName);
    }

    public String getComCName() {
        return this.comCName;
    }

    public void setComEName(String comEName) {
        this.comEName = StringUtils.rightTrim(comEName);
    }

    public String getComEName() {
        return this.comEName;
    }

    public void setAddressCName(String addressCName) {
        this.addressCName = StringUtils.rightTrim(addressCName);
    }

    public String getAddressCName() {
        return this.addressCName;
    }

    public void setAddressEName(String addressEName) {
        this.addressEName = StringUtils.rightTrim(addressEName);
    }

    public String getAddressEName() {
        return this.addressEName;
    }

    public void setPostCode(String postCode) {
        this.postCode = StringUtils.rightTrim(postCode);
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = StringUtils.rightTrim(phoneNumber);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = StringUtils.rightTrim(taxNumber);
    }

    public String getTaxNumber() {
        return this.taxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = StringUtils.rightTrim(faxNumber);
    }

    public String getFaxNumber() {
        return this.faxNumber;
    }

    /**
     * The setter assigns the code after rightTrim. Even this instance's own comCode would be
     * accepted, since no check ties the two together.
     */
    public void setUpperComCode(String upperComCode) {
        this.upperComCode = StringUtils.rightTrim(upperComCode);
    }

    public String getUpperComCode() {
        return this.upperComCode;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = StringUtils.rightTrim(insurerName);
    }

    public String getInsurerName() {
        return this.insurerName;
    }

    public void setComAttribute(String comAttribute) {
        this.comAttribute = StringUtils.rightTrim(comAttribute);
    }

    public String getComAttribute() {
        return this.comAttribute;
    }

    public void setComType(String comType) {
        this.comType = StringUtils.rightTrim(comType);
    }

    public String getComType() {
        return this.comType;
    }

    public void setComLevel(String comLevel) {
        this.comLevel = StringUtils.rightTrim(comLevel);
    }

    public String getComLevel() {
        return this.comLevel;
    }

    public void setManager(String manager) {
        this.manager = StringUtils.rightTrim(manager);
    }

    public String getManager() {
        return this.manager;
    }

    public void setAccountLeader(String accountLeader) {
        this.accountLeader = StringUtils.rightTrim(accountLeader);
    }

    public String getAccountLeader() {
        return this.accountLeader;
    }

    public void setCashier(String cashier) {
        this.cashier = StringUtils.rightTrim(cashier);
    }

    public String getCashier() {
        return this.cashier;
    }

    public void setAccountant(String accountant) {
        this.accountant = StringUtils.rightTrim(accountant);
    }

    public String getAccountant() {
        return this.accountant;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * newComCode is stored without affecting comCode, so reading the current code still goes
     * through getComCode.
     */
    public void setNewComCode(String newComCode) {
        this.newComCode = StringUtils.rightTrim(newComCode);
    }

    public String getNewComCode() {
        return this.newComCode;
    }

    /**
     * validStatus is an unrestricted string, and any value, including an empty one, is accepted.
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setAcntUnit(String acntUnit) {
        this.acntUnit = StringUtils.rightTrim(acntUnit);
    }

    public String getAcntUnit() {
        return this.acntUnit;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = StringUtils.rightTrim(articleCode);
    }

    public String getArticleCode() {
        return this.articleCode;
    }

    public void setAccCode(String accCode) {
        this.accCode = StringUtils.rightTrim(accCode);
    }

    public String getAccCode() {
        return this.accCode;
    }

    public void setCenterFlag(String centerFlag) {
        this.centerFlag = StringUtils.rightTrim(centerFlag);
    }

    public String getCenterFlag() {
        return this.centerFlag;
    }

    public void setOuterPayCode(String outerPayCode) {
        this.outerPayCode = StringUtils.rightTrim(outerPayCode);
    }

    public String getOuterPayCode() {
        return this.outerPayCode;
    }

    public void setInnerPayCode(String innerPayCode) {
        this.innerPayCode = StringUtils.rightTrim(innerPayCode);
    }

    public String getInnerPayCode() {
        return this.innerPayCode;
    }

    /**
     * The generic flag field is unrelated to the pay codes around it, and its setter follows the
     * same rightTrim pattern.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = StringUtils.rightTrim(webAddress);
    }

    public String getWebAddress() {
        return this.webAddress;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = StringUtils.rightTrim(servicePhone);
    }

    public String getServicePhone() {
        return this.servicePhone;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = StringUtils.rightTrim(reportPhone);
    }

    public String getReportPhone() {
        return this.reportPhone;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode() {
        return this.agentCode;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public void setSysAreaCode(String sysAreaCode) {
        this.sysAreaCode = StringUtils.rightTrim(sysAreaCode);
    }

    public String getSysAreaCode() {
        return this.sysAreaCode;
    }

    /**
     * The print fields hold their own name and address text. Changing comCName or addressCName
     * does not update them, and changing them does not update those.
     */
    public void setPrintComName(String printComName) {
        this.printComName = StringUtils.rightTrim(printComName);
    }

    public String getPrintComName() {
        return this.printComName;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = StringUtils.rightTrim(printAddress);
    }

    public String getPrintAddress() {
        return this.printAddress;
    }

    public void setPringPostCode(String pringPostCode) {
        this.pringPostCode = StringUtils.rightTrim(pringPostCode);
    }

    public String getPringPostCode() {
        return this.pringPostCode;
    }

    public void setPrintComEName(String printComEName) {
        this.printComEName = StringUtils.rightTrim(printComEName);
    }

    public String getPrintComEName() {
        return this.printComEName;
    }

    public void setPrintEAddress(String printEAddress) {
        this.printEAddress = StringUtils.rightTrim(printEAddress);
    }

    public String getPrintEAddress() {
        return this.printEAddress;
    }

    /**
     * agentInsFlag and agentInsCom are set independently, and the class does not require
     * agentInsCom when the flag is set.
     */
    public void setAgentInsFlag(String agentInsFlag) {
        this.agentInsFlag = StringUtils.rightTrim(agentInsFlag);
    }

    public String getAgentInsFlag() {
        return this.agentInsFlag;
    }

    public void setHrCompanyID(String hrCompanyID) {
        this.hrCompanyID = StringUtils.rightTrim(hrCompanyID);
    }

    public String getHrCompanyID() {
        return this.hrCompanyID;
    }

    public void setAgentInsCom(String agentInsCom) {
        this.agentInsCom = StringUtils.rightTrim(agentInsCom);
    }

    public String getAgentInsCom() {
        return this.agentInsCom;
    }

    /**
     * belongComCode is separate from upperComCode and comCode. The class keeps no rule linking
     * them, so all three can hold any combination of values.
     */
    public void setBelongComCode(String belongComCode) {
        this.belongComCode = StringUtils.rightTrim(belongComCode);
    }

    public String getBelongComCode() {
        return this.belongComCode;
    }
}
