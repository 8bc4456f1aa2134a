/*
 * Extends PrpDPortIdentifierDtoBase with port, country and contact fields, all of them strings.
 * Every setter here passes its argument through StringUtils.rightTrim before storing it, and every
 * getter returns the stored field unchanged, so values read back are whatever rightTrim produced.
 * Each field starts as an empty string, which is what a getter returns if its setter was never
 * called. The serialVersionUID is fixed at 1L, so Java serialization uses this value instead of
 * deriving one from the class shape.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表PrpDPortIdentifier的数据传输对象
 */
public class PrpDPortIdentifierDto extends PrpDPortIdentifierDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The port names are kept in two separate fields, so setting one never touches the other.
     */
    private String portCName = "";
    private String portEName = "";
    private String countryCode = "";
    private String countryCName = "";
    private String countryEName = "";
    private String identifierName = "";
    private String identifierAddress = "";
    private String phone = "";
    private String fax = "";
    private String email = "";
    private String belong = "";
    /**
     * The identifercountry fields keep their spelling as they stand. Bean tools derive the
     * property names identifercountryCode, identifercountryCName and identifercountryEName from
     * these accessors, so any mapping by name must use that exact spelling.
     */
    private String identifercountryCode = "";
    private String identifercountryCName = "";
    private String identifercountryEName = "";

    public void setPortCName(String portCName) {
        this.portCName = StringUtils.rightTrim(portCName);
    }

    public String getPortCName() {
        return this.portCName;
    }

    public void setPortEName(String portEName) {
        this.portEName = StringUtils.rightTrim(portEName);
    }

    public String getPortEName() {
        return this.portEName;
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

    /**
     * The contact fields are free text with no format check, and rightTrim is the only processing
     * applied.
     */
    public void setPhone(String phone) {
        this.phone = StringUtils.rightTrim(phone);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setFax(String fax) {
        this.fax = StringUtils.rightTrim(fax);
    }

    public String getFax() {
        return this.fax;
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

    public void setIdentifercountryCode(String identifercountryCode) {
        this.identifercountryCode = StringUtils.rightTrim(identifercountryCode);
    }

    public String getIdentifercountryCode() {
        return this.identifercountryCode;
    }

    public void setIdentifercountryCName(String identifercountryCName) {
        this.identifercountryCName = StringUtils.rightTrim(identifercountryCName);
    }

    public String getIdentifercountryCName() {
        return this.identifercountryCName;
    }

    /**
     * Like its two siblings, this setter stores rightTrim's result and has no link to countryEName
     * above.
     */
    public void setIdentifercountryEName(String identifercountryEName) {
        this.identifercountryEName = StringUtils.rightTrim(identifercountryEName);
    }

    public String getIdentifercountryEName() {
        return this.identifercountryEName;
    }
}
