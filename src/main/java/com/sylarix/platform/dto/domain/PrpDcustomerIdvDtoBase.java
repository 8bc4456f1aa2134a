/*
 * Holds one record of individual customer data as a mutable, serializable bean, with identity,
 * contact, bank, status and audit fields and no logic beyond getters and setters. Every String
 * setter passes its argument through StringUtils.rightTrim before storing it. Age and the four
 * DateTime fields (deathDate, inputDate, updateDate, birthDate) are stored exactly as passed.
 * Fields start as empty strings, zero or a fresh DateTime, so a newly constructed instance returns
 * those values rather than null. Each setter touches only its own field, so they can be called in
 * any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Declares no equals, hashCode or toString, so two instances with identical field values are equal
 * only if they are the same object, and they print in Object's default form.
 */
public class PrpDcustomerIdvDtoBase implements Serializable {
    /**
     * Fixed at 1 so serialized streams keep one identifier across edits to the fields. A stream
     * written before a field was added still loads, but that field comes back as null or 0 rather
     * than the empty string, because field initializers do not run during deserialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each String field starts as the empty string so its getter returns non-null before any
     * setter runs; after a setter runs, the field holds whatever rightTrim returned for the
     * argument.
     */
    private String customerCode = "";
    private String password = "";
    private String shortHandCode = "";
    private String customerCName = "";
    private String customerEName = "";
    private String addressCName = "";
    private String addressEName = "";
    private String identifyType = "";
    private String identifyNumber = "";
    private String creditLevel = "";
    private String sex = "";
    /**
     * A primitive long, so it cannot be null and starts at 0. Nothing here derives it from
     * birthDate, so the two can disagree unless callers keep them in step.
     */
    private long age = 0L;
    private String health = "";
    private String occupationCode = "";
    private String educationCode = "";
    private String unit = "";
    private String unitAddress = "";
    private String customerKind = "";
    private String customerFlag = "";
    private String phoneNumber = "";
    private String faxNumber = "";
    private String mobile = "";
    private String linkAddress = "";
    private String postCode = "";
    private String pager = "";
    private String email = "";
    private String bank = "";
    private String account = "";
    /**
     * Each DateTime field gets its own new instance per object, so two fresh DTOs never share a
     * date object until a setter assigns one.
     */
    private DateTime deathDate = new DateTime();
    private String blackState = "";
    private String newCustomerCode = "";
    private String validStatus = "";
    private String articleCode = "";
    private String flag = "";
    private String netAddress = "";
    private String lowerViewFlag = "";
    private String handlerCode = "";
    private String operatorCode = "";
    private DateTime inputDate = new DateTime();
    private String updaterCode = "";
    private DateTime updateDate = new DateTime();
    private String comCode = "";
    private String topLevelFlag = "";
    private DateTime birthDate = new DateTime();

    /**
     * Leaves every field at its initializer value; fields are filled only through the setters.
     */
    public PrpDcustomerIdvDtoBase() {
    }

    /**
     * Like every String setter here, stores the result of rightTrim rather than the raw argument.
     * A value read back can therefore differ from the one passed in, and what rightTrim returns
     * for null decides whether this field can become null.
     */
    public void setCustomerCode(String aCustomerCode) {
        this.customerCode = StringUtils.rightTrim(aCustomerCode);
    }

    /**
     * Returns the value already normalized when it was set; no trimming happens on read.
     */
    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setPassword(String aPassword) {
        this.password = StringUtils.rightTrim(aPassword);
    }

    public String getPassword() {
        return this.password;
    }

    public void setShortHandCode(String aShortHandCode) {
        this.shortHandCode = StringUtils.rightTrim(aShortHandCode);
    }

    public String getShortHandCode() {
        return this.shortHandCode;
    }

    public void setCustomerCName(String aCustomerCName) {
        this.customerCName = StringUtils.rightTrim(aCustomerCName);
    }

    public String getCustomerCName() {
        return this.customerCName;
    }

    public void setCustomerEName(String aCustomerEName) {
        this.customerEName = StringUtils.rightTrim(aCustomerEName);
    }

    public String getCustomerEName() {
        return this.customerEName;
    }

    public void setAddressCName(String aAddressCName) {
        this.addressCName = StringUtils.rightTrim(aAddressCName);
    }

    public String getAddressCName() {
        return this.addressCName;
    }

    public void setAddressEName(String aAddressEName) {
        this.addressEName = StringUtils.rightTrim(aAddressEName);
    }

    public String getAddressEName() {
        return this.addressEName;
    }

    public void setIdentifyType(String aIdentifyType) {
        this.identifyType = StringUtils.rightTrim(aIdentifyType);
    }

    public String getIdentifyType() {
        return this.identifyType;
    }

    /**
     * Kept independently of identifyType; the class does not check that the number suits the type.
     */
    public void setIdentifyNumber(String aIdentifyNumber) {
        this.identifyNumber = StringUtils.rightTrim(aIdentifyNumber);
    }

    public String getIdentifyNumber() {
        return this.identifyNumber;
    }

    public void setCreditLevel(String aCreditLevel) {
        this.creditLevel = StringUtils.rightTrim(aCreditLevel);
    }

    public String getCreditLevel() {
        return this.creditLevel;
    }

    public void setSex(String aSex) {
        this.sex = StringUtils.rightTrim(aSex);
    }

    public String getSex() {
        return this.sex;
    }

    /**
     * The only numeric setter: no trimming applies, and any long, negative values included, is
     * stored unchanged.
     */
    public void setAge(long aAge) {
        this.age = aAge;
    }

    public long getAge() {
        return this.age;
    }

    public void setHealth(String aHealth) {
        this.health = StringUtils.rightTrim(aHealth);
    }

    public String getHealth() {
        return this.health;
    }

    public void setOccupationCode(String aOccupationCode) {
        this.occupationCode = StringUtils.rightTrim(aOccupationCode);
    }

    public String getOccupationCode() {
        return this.occupationCode;
    }

    public void setEducationCode(String aEducationCode) {
        this.educationCode = StringUtils.rightTrim(aEducationCode);
    }

    public String getEducationCode() {
        return this.educationCode;
    }

    public void setUnit(String aUnit) {
        this.unit = StringUtils.rightTrim(aUnit);
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnitAddress(String aUnitAddress) {
        this.unitAddress = StringUtils.rightTrim(aUnitAddress);
    }

    public String getUnitAddress() {
        return this.unitAddress;
    }

    public void setCustomerKind(String aCustomerKind) {
        this.customerKind = StringUtils.rightTrim(aCustomerKind);
    }

    public String getCustomerKind() {
        return this.customerKind;
    }

    public void setCustomerFlag(String aCustomerFlag) {
        this.customerFlag = StringUtils.rightTrim(aCustomerFlag);
    }

    public String getCustomerFlag() {
        return this.customerFlag;
    }

    public void setPhoneNumber(String aPhoneNumber) {
        this.phoneNumber = StringUtils.rightTrim(aPhoneNumber);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setFaxNumber(String aFaxNumber) {
        this.faxNumber = StringUtils.rightTrim(aFaxNumber);
    }

    public String getFaxNumber() {
        return this.faxNumber;
    }

    public void setMobile(String aMobile) {
        this.mobile = StringUtils.rightTrim(aMobile);
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setLinkAddress(String aLinkAddress) {
        this.linkAddress = StringUtils.rightTrim(aLinkAddress);
    }

    public String getLinkAddress() {
        return this.linkAddress;
    }

    public void setPostCode(String aPostCode) {
        this.postCode = StringUtils.rightTrim(aPostCode);
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setPager(String aPager) {
        this.pager = StringUtils.rightTrim(aPager);
    }

    public String getPager() {
        return this.pager;
    }

    public void setEmail(String aEmail) {
        this.email = StringUtils.rightTrim(aEmail);
    }

    public String getEmail() {
        return this.email;
    }

    public void setBank(String aBank) {
        this.bank = StringUtils.rightTrim(aBank);
    }

    public String getBank() {
        return this.bank;
    }

    public void setAccount(String aAccount) {
        this.account = StringUtils.rightTrim(aAccount);
    }

    public String getAccount() {
        return this.account;
    }

    /**
     * Unlike the String setters, the DateTime setters store the reference they receive without
     * trimming or copying. Passing null makes the getter return null, and the DTO sees any later
     * change made through the passed object.
     */
    public void setDeathDate(DateTime aDeathDate) {
        this.deathDate = aDeathDate;
    }

    /**
     * Returns the held object itself, not a copy, so any change a caller makes through it changes
     * this DTO's state.
     */
    public DateTime getDeathDate() {
        return this.deathDate;
    }

    public void setBlackState(String aBlackState) {
        this.blackState = StringUtils.rightTrim(aBlackState);
    }

    public String getBlackState() {
        return this.blackState;
    }

    /**
     * Stored separately from customerCode; setting one never changes the other.
     */
    public void setNewCustomerCode(String aNewCustomerCode) {
        this.newCustomerCode = StringUtils.rightTrim(aNewCustomerCode);
    }

    public String getNewCustomerCode() {
        return this.newCustomerCode;
    }

    /**
     * Status and flag fields such as this accept any string, since the class defines no allowed
     * values.
     */
    public void setValidStatus(String aValidStatus) {
        this.validStatus = StringUtils.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setArticleCode(String aArticleCode) {
        this.articleCode = StringUtils.rightTrim(aArticleCode);
    }

    public String getArticleCode() {
        return this.articleCode;
    }

    public void setFlag(String aFlag) {
        this.flag = StringUtils.rightTrim(aFlag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setNetAddress(String aNetAddress) {
        this.netAddress = StringUtils.rightTrim(aNetAddress);
    }

    public String getNetAddress() {
        return this.netAddress;
    }

    public void setLowerViewFlag(String aLowerViewFlag) {
        this.lowerViewFlag = StringUtils.rightTrim(aLowerViewFlag);
    }

    public String getLowerViewFlag() {
        return this.lowerViewFlag;
    }

    public void setHandlerCode(String aHandlerCode) {
        this.handlerCode = StringUtils.rightTrim(aHandlerCode);
    }

    public String getHandlerCode() {
        return this.handlerCode;
    }

    public void setOperatorCode(String aOperatorCode) {
        this.operatorCode = StringUtils.rightTrim(aOperatorCode);
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    /**
     * Set independently of updateDate and never compared with it, so the class permits an update
     * date earlier than the input date.
     */
    public void setInputDate(DateTime aInputDate) {
        this.inputDate = aInputDate;
    }

    public DateTime getInputDate() {
        return this.inputDate;
    }

    public void setUpdaterCode(String aUpdaterCode) {
        this.updaterCode = StringUtils.rightTrim(aUpdaterCode);
    }

    public String getUpdaterCode() {
        return this.updaterCode;
    }

    /**
     * Stored by reference like the other dates; the class does not fill it in automatically when
     * another field changes.
     */
    public void setUpdateDate(DateTime aUpdateDate) {
        this.updateDate = aUpdateDate;
    }

    public DateTime getUpdateDate() {
        return this.updateDate;
    }

    public void setComCode(String aComCode) {
        this.comCode = StringUtils.rightTrim(aComCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setTopLevelFlag(String aTopLevelFlag) {
        this.topLevelFlag = StringUtils.rightTrim(aTopLevelFlag);
    }

    public String getTopLevelFlag() {
        return this.topLevelFlag;
    }

    /**
     * Setting the birth date does not recompute age, so callers that change one must update the
     * other themselves.
     */
    public void setBirthDate(DateTime aBirthDate) {
        this.birthDate = aBirthDate;
    }

    /**
     * After construction this is non-null, since the initializer supplies an instance, and it
     * stays so until setBirthDate stores null.
     */
    public DateTime getBirthDate() {
        return this.birthDate;
    }
}
