/*
 * Holds one identifier record: contact details, country and port references, an ordering number,
 * status flags, and create and update audit data. String setters pass their argument through
 * StringUtils.rightTrim, while the long order and the two DateTime values are stored exactly as
 * given. Every field starts non-null: strings are empty, the order is 0 and each time is a new
 * DateTime, so a fresh instance reads back without nulls. No field is computed from another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 标识符表PrpDidentifier的数据传输对象基类
 */
public class PrpDidentifierDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * identifierCode is a plain string, and no uniqueness or emptiness rule is enforced here.
     */
    private String identifierCode = "";
    private String identifierName = "";
    private String identifierAddress = "";
    private String phone = "";
    /**
     * hotLine, fax and telex are free text stored alongside phone, and none is checked for format.
     */
    private String hotLine = "";
    private String fax = "";
    private String telex = "";
    private String email = "";
    private String belong = "";
    private String identifierType = "";
    /**
     * The country code and the two country names are separate fields, so setting countryCode does
     * not fill countryCName or countryEName.
     */
    private String countryCode = "";
    private String countryCName = "";
    private String countryEName = "";
    /**
     * portCode and portName are likewise independent, and nothing keeps them consistent.
     */
    private String portCode = "";
    private String agentCode = "";
    private String portName = "";
    /**
     * identifierOrder is a long set without range checks and defaults to 0. Any ordering by it is
     * left to callers, and equal orders are allowed.
     */
    private long identifierOrder = 0;
    private String validStatus = "";
    private String flag = "";
    private String createCode = "";
    /**
     * createTime and updateTime each get a new DateTime per instance, so two fresh instances do
     * not share default objects.
     */
    private DateTime createTime = new DateTime();
    private String updateUserCode = "";
    private DateTime updateTime = new DateTime();

    /**
     * Because each string setter stores rightTrim's result, read the value back through its getter
     * rather than reusing the argument when it must match what was kept.
     */
    public void setIdentifierCode(String identifierCode) {
        this.identifierCode = StringUtils.rightTrim(identifierCode);
    }

    public String getIdentifierCode() {
        return this.identifierCode;
    }

    public void setIdentifierName(String identifierName) {
        this.identifierName = StringUtils.rightTrim(identifierName);
    }

    public String getIdentifierName() {
        return this.identifierName;
    }

    public void setIdentifierAddress(String identifierAddress) {
        this.identifierAddress = StringUtils.rightTrim(identifierAddress);
    }

    public String getIdentifierAddress() {
        return this.identifierAddress;
    }

    public void setPhone(String phone) {
        this.phone = StringUtils.rightTrim(phone);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = StringUtils.rightTrim(hotLine);
    }

    public String getHotLine() {
        return this.hotLine;
    }

    public void setFax(String fax) {
        this.fax = StringUtils.rightTrim(fax);
    }

    public String getFax() {
        return this.fax;
    }

    public void setTelex(String telex) {
        this.telex = StringUtils.rightTrim(telex);
    }

    public String getTelex() {
        return this.telex;
    }

    public void setEmail(String email) {
        this.email = StringUtils.rightTrim(email);
    }

    public String getEmail() {
        return this.email;
    }

    public void setBelong(String belong) {
        this.belong = StringUtils.rightTrim(belong);
    }

    public String getBelong() {
        return this.belong;
    }

    public void setIdentifierType(String identifierType) {
        this.identifierType = StringUtils.rightTrim(identifierType);
    }

    public String getIdentifierType() {
        return this.identifierType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = StringUtils.rightTrim(countryCode);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCName(String countryCName) {
        this.countryCName = StringUtils.rightTrim(countryCName);
    }

    public String getCountryCName() {
        return this.countryCName;
    }

    public void setCountryEName(String countryEName) {
        this.countryEName = StringUtils.rightTrim(countryEName);
    }

    public String getCountryEName() {
        return this.countryEName;
    }

    public void setPortCode(String portCode) {
        this.portCode = StringUtils.rightTrim(portCode);
    }

    public String getPortCode() {
        return this.portCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode() {
        return this.agentCode;
    }

    public void setPortName(String portName) {
        this.portName = StringUtils.rightTrim(portName);
    }

    public String getPortName() {
        return this.portName;
    }

    /**
     * The setter stores the long as passed, so values above Integer.MAX_VALUE fit here but would
     * overflow if a caller narrows them to int.
     */
    public void setIdentifierOrder(long identifierOrder) {
        this.identifierOrder = identifierOrder;
    }

    public long getIdentifierOrder() {
        return this.identifierOrder;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setCreateCode(String createCode) {
        this.createCode = StringUtils.rightTrim(createCode);
    }

    public String getCreateCode() {
        return this.createCode;
    }

    /**
     * The setter keeps the passed DateTime object itself with no copy, so passing null replaces
     * the default, and getCreateTime then returns null.
     */
    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public DateTime getCreateTime() {
        return this.createTime;
    }

    /**
     * The create side records createCode and the update side records updateUserCode. Nothing sets
     * either one automatically, so both stay empty unless callers set them.
     */
    public void setUpdateUserCode(String updateUserCode) {
        this.updateUserCode = StringUtils.rightTrim(updateUserCode);
    }

    public String getUpdateUserCode() {
        return this.updateUserCode;
    }

    /**
     * Like setCreateTime, this stores the reference as given, and nothing here checks that
     * updateTime falls after createTime.
     */
    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    public DateTime getUpdateTime() {
        return this.updateTime;
    }
}
