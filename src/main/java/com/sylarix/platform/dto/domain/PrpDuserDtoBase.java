/*
 * Holds one user record as a serializable bean: string fields for codes, names, contact data,
 * password and seal, two DateTime password dates, and two numeric overdue limits. Every String
 * setter passes its argument through StringUtils.rightTrim before storing it, while the DateTime,
 * int and double setters store the value as given. Getters return the stored field directly, so
 * callers can fill the bean field by field in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDuserDtoBase implements Serializable {
    /**
     * Kept at 1L across changes to the field set, so a stream whose fields differ from this class
     * still deserializes. Any field absent from the stream comes back as null or 0 rather than the
     * defaults below, because field initializers do not run on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String fields start as the empty string, so a getter called before its setter returns ""
     * rather than null.
     */
    private String userCode = "";
    private String hrUserID = "";
    private String userName = "";
    private String userEName = "";
    private String password = "";
    private String seal = "";
    /**
     * Each instance builds its own DateTime for both password dates, so two beans never share a
     * default object; the starting value is whatever DateTime's no-argument constructor gives.
     */
    private DateTime passwordSetDate = new DateTime();
    private DateTime passwordExpireDate = new DateTime();
    private String comCode = "";
    private String makeCom = "";
    private String accountCode = "";
    private String phone = "";
    private String mobile = "";
    private String address = "";
    private String postCode = "";
    private String email = "";
    private String userFlag = "";
    private String loginSystem = "";
    private String newUserCode = "";
    private String validStatus = "";
    private String articleCode = "";
    private String flag = "";
    /**
     * The numeric limits default to zero and, unlike the strings, are stored without any
     * normalisation.
     */
    private int maxOverDueCount = 0;
    private double maxOverDueFee = 0.0;

    public void setUserCode(String userCode) {
        // Runs through StringUtils.rightTrim, so the stored value may differ from the argument;
        // getUserCode returns that normalised form, not the original.
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setHrUserID(String hrUserID) {
        this.hrUserID = StringUtils.rightTrim(hrUserID);
    }

    public String getHrUserID() {
        return this.hrUserID;
    }

    public void setUserName(String userName) {
        this.userName = StringUtils.rightTrim(userName);
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserEName(String userEName) {
        this.userEName = StringUtils.rightTrim(userEName);
    }

    public String getUserEName() {
        return this.userEName;
    }

    public void setPassword(String password) {
        this.password = StringUtils.rightTrim(password);
    }

    public String getPassword() {
        return this.password;
    }

    public void setSeal(String seal) {
        this.seal = StringUtils.rightTrim(seal);
    }

    public String getSeal() {
        return this.seal;
    }

    public void setPasswordSetDate(DateTime passwordSetDate) {
        // Stores the caller's reference with no trimming or copy, so any later change made through
        // that same object shows through getPasswordSetDate.
        this.passwordSetDate = passwordSetDate;
    }

    public DateTime getPasswordSetDate() {
        return this.passwordSetDate;
    }

    public void setPasswordExpireDate(DateTime passwordExpireDate) {
        // Stored as given, like the set date; nothing here checks that it falls after
        // passwordSetDate.
        this.passwordExpireDate = passwordExpireDate;
    }

    public DateTime getPasswordExpireDate() {
        return this.passwordExpireDate;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = StringUtils.rightTrim(makeCom);
    }

    public String getMakeCom() {
        return this.makeCom;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = StringUtils.rightTrim(accountCode);
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public void setPhone(String phone) {
        this.phone = StringUtils.rightTrim(phone);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setMobile(String mobile) {
        this.mobile = StringUtils.rightTrim(mobile);
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setAddress(String address) {
        this.address = StringUtils.rightTrim(address);
    }

    public String getAddress() {
        return this.address;
    }

    public void setPostCode(String postCode) {
        this.postCode = StringUtils.rightTrim(postCode);
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setEmail(String email) {
        this.email = StringUtils.rightTrim(email);
    }

    public String getEmail() {
        return this.email;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = StringUtils.rightTrim(userFlag);
    }

    public String getUserFlag() {
        return this.userFlag;
    }

    public void setLoginSystem(String loginSystem) {
        this.loginSystem = StringUtils.rightTrim(loginSystem);
    }

    public String getLoginSystem() {
        return this.loginSystem;
    }

    public void setNewUserCode(String newUserCode) {
        this.newUserCode = StringUtils.rightTrim(newUserCode);
    }

    public String getNewUserCode() {
        return this.newUserCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = StringUtils.rightTrim(articleCode);
    }

    public String getArticleCode() {
        return this.articleCode;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setMaxOverDueCount(int maxOverDueCount) {
        // Accepts any int, including negative values; no range is enforced.
        this.maxOverDueCount = maxOverDueCount;
    }

    public int getMaxOverDueCount() {
        return this.maxOverDueCount;
    }

    public void setMaxOverDueFee(double maxOverDueFee) {
        // Stored as a binary double, so a fee such as 0.1 is held only approximately; no rounding
        // or range check is applied.
        this.maxOverDueFee = maxOverDueFee;
    }

    public double getMaxOverDueFee() {
        return this.maxOverDueFee;
    }

}
