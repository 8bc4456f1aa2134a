/*
 * Holds one assessor's contact, qualification, bank and status details as plain serializable
 * fields with getters and setters, and no checks across fields. Most string setters pass input
 * through StringUtils.rightTrim before storing it. The setters for agencyDescribed, startDate,
 * headquartersAddress, contact, accountName and validStatus store the argument exactly as given.
 * Every string field starts as an empty string and startDate starts as a new DateTime, so a
 * freshly built instance returns no null from its getters.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 定损人员信息管理
 */

public class PrpDAssessorDtoBase implements Serializable {

    /**
     * The fixed value keeps serialized forms readable after compatible field changes. Fields
     * missing from the stream come back as Java defaults such as null, not these initializers,
     * because deserialization does not run them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled through setCode, which right-trims. PrpDAssessorRelationDtoBase keeps a separate code
     * field of its own, and setting one does not update the other.
     */
    private String code = "";                //查勘人员编码

    private String upperCode = "";          //上级机构编码

    private String name = "";                //查勘人员姓名

    private String telNo = "";               //工作电话

    private String mobilePhone = "";      //移动电话

    private String fax = "";                 //传真

    private String email = "";               //电子邮箱

    private String address = "";             //联系地址

    private String postCode = "";            //邮政编码

    private String type = "";             // 查勘人员类型

    private String attribute = "";              //从业性质

    private String servicespecial = "";      //从业专长

    private String certificate = "";         //从业证号

    /**
     * accountnumber and bankAccount are right-trimmed, while accountName below is stored
     * untrimmed.
     */
    private String accountnumber = "";       //收款人账号

    private String bankAccount = "";         //开户银行

    /**
     * Empty here, but PrpDAssessorDto's constructor sets it to "1". Its setter does no trimming,
     * unlike most string fields, so "1 " stays distinct from "1".
     */
    private String validStatus = "";         //有效状态

    private String remark = "";              //备注

    /**
     * Each instance gets its own DateTime object. setStartDate replaces the reference rather than
     * copying the value, so the caller and the record then share the passed object.
     */
    private DateTime startDate = new DateTime();

    /**
     * These four fields have setters with no trimming, so trailing characters and null are stored
     * as passed.
     */
    private String headquartersAddress = "";

    private String contact = "";

    private String accountName = "";

    private String agencyDescribed = "";

    /**
     * @return the agencyDescribed
     */
    public String getAgencyDescribed() {
        return agencyDescribed;
    }

    /**
     * @param agencyDescribed the agencyDescribed to set
     */
    public void setAgencyDescribed(String agencyDescribed) {
        this.agencyDescribed = agencyDescribed;
    }

    /**
     * @return the startDate
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(DateTime startDate) {
        // Accepts null, which replaces the default object and makes getStartDate return null.
        this.startDate = startDate;
    }

    /**
     * @return the headquartersAddress
     */
    public String getHeadquartersAddress() {
        return headquartersAddress;
    }

    /**
     * @param headquartersAddress the headquartersAddress to set
     */
    public void setHeadquartersAddress(String headquartersAddress) {
        this.headquartersAddress = headquartersAddress;
    }

    /**
     * @return the contact
     */
    public String getContact() {
        return contact;
    }

    /**
     * @param contact the contact to set
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * @return the accountName
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * @param accountName the accountName to set
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    /**
     * @see     为变量Remark赋值，去掉字符串右端的空格
     */
    public void setRemark(String remark) {
        // Passed through StringUtils.rightTrim before storing, so the stored value may differ from
        // the argument; getRemark returns the stored form.
        this.remark = StringUtils.rightTrim(remark);
    }

    /**
     * @see     取得变量Remark的值
     */
    public String getRemark() {
        return remark;
    }

    public String getValidStatus() {
        // Returns null if setValidStatus was given null, since that setter stores its argument
        // unchanged.
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        // Stored as given with no rightTrim call, unlike setCode and the other trimmed setters, so
        // comparisons against "1" see any trailing characters.
        this.validStatus = validStatus;
    }



    /**
     * @see		为变量Code赋值，去掉字符串右端的空格
     */
    public void setCode(String code){
        this.code = StringUtils.rightTrim(code);
    }

    /**
     * @see		取得变量Code的值
     */
    public String getCode(){
        return code;
    }

    /**
     * @see		为变量upperCode赋值，去掉字符串右端的空格
     */
    public void setUpperCode(String upperCode){
        // Independent of PrpDAssessorDto.upperCodeName; setting the code does not fill or clear
        // that display name.
        this.upperCode = StringUtils.rightTrim(upperCode);
    }

    /**
     * @see		取得变量upperCode的值
     */
    public String getUpperCode(){
        return upperCode;
    }
    /**
     * @see		为变量name赋值，去掉字符串右端的空格
     */
    public void setName(String name){
        this.name = StringUtils.rightTrim(name);
    }

    /**
     * @see		取得变量name的值
     */
    public String getName(){
        return name;
    }
    /**
     * @see		为变量TelNo赋值，去掉字符串右端的空格
     */
    public void setTelNo(String telNo){
        this.telNo = StringUtils.rightTrim(telNo);
    }

    /**
     * @see		取得变量TelNo的值
     */
    public String getTelNo(){
        return telNo;
    }

    /**
     * @see		为变量mobilePhone赋值，去掉字符串右端的空格
     */
    public void setMobilePhone(String mobilePhone){
        this.mobilePhone = StringUtils.rightTrim(mobilePhone);
    }

    /**
     * @see		取得变量mobilePhone的值
     */
    public String getMobilePhone(){
        return mobilePhone;
    }
    /**
     * @see		为变量Fax赋值，去掉字符串右端的空格
     */
    public void setFax(String fax){
        this.fax = StringUtils.rightTrim(fax);
    }

    /**
     * @see		取得变量Fax的值
     */
    public String getFax(){
        return fax;
    }

    /**
     * @see		为变量Email赋值，去掉字符串右端的空格
     */
    public void setEmail(String email){
        this.email = StringUtils.rightTrim(email);
    }

    /**
     * @see		取得变量Email的值
     */
    public String getEmail(){
        return email;
    }

    /**
     * @see		为变量Address赋值，去掉字符串右端的空格
     */
    public void setAddress(String address){
        this.address = StringUtils.rightTrim(address);
    }

    /**
     * @see		取得变量Address的值
     */
    public String getAddress(){
        return address;
    }
    /**
     * @see		为变量postCode赋值，去掉字符串右端的空格
     */
    public void setPostCode(String postCode){
        this.postCode = StringUtils.rightTrim(postCode);
    }

    /**
     * @see		取得变量postCode的值
     */
    public String getPostCode(){
        return postCode;
    }

    /**
     * @see		为变量type赋值，去掉字符串右端的空格
     */
    public void setType(String type){
        this.type = StringUtils.rightTrim(type);
    }

    /**
     * @see		取得变量type的值
     */
    public String getType(){
        return type;
    }

    /**
     * @see		为变量attribute赋值，去掉字符串右端的空格
     */
    public void setAttribute(String attribute){
        this.attribute = StringUtils.rightTrim(attribute);
    }

    /**
     * @see		取得变量attribute的值
     */
    public String getAttribute(){
        return attribute;
    }

    /**
     * @see		为变量Servicespecial赋值，去掉字符串右端的空格
     */
    public void setServicespecial(String servicespecial){
        this.servicespecial = StringUtils.rightTrim(servicespecial);
    }

    /**
     * @see		取得变量Servicespecial的值
     */
    public String getServicespecial(){
        return servicespecial;
    }

    /**
     * @see		为变量Certificate赋值，去掉字符串右端的空格
     */
    public void setCertificate(String certificate){
        this.certificate = StringUtils.rightTrim(certificate);
    }

    /**
     * @see		取得变量Certificate的值
     */
    public String getCertificate(){
        return certificate;
    }
    /**
     * @see		为变量Accountnumber赋值，去掉字符串右端的空格
     */
    public void setAccountnumber(String accountnumber){
        this.accountnumber = StringUtils.rightTrim(accountnumber);
    }

    /**
     * @see		取得变量Accountnumber的值
     */
    public String getAccountnumber(){
        return accountnumber;
    }

    /**
     * @see		为变量BankAccount赋值，去掉字符串右端的空格
     */
    public void setBankAccount(String bankAccount){
        this.bankAccount = StringUtils.rightTrim(bankAccount);
    }

    /**
     * @see		取得变量BankAccount的值
     */
    public String getBankAccount(){
        return bankAccount;
    }
}
