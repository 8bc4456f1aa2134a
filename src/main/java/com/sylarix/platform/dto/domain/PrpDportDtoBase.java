/*
 * Stores one record of the PrpDport port table, combining port codes and names with a country code
 * and its Chinese and English names, plus creator and updater audit fields. String setters store
 * the result of StringUtils.rightTrim; DateTime setters store the given reference. The country
 * names sit beside countryCode as plain fields, so nothing here keeps them in step with the code.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 港口代码表PrpDport的数据传输对象基类
 */
public class PrpDportDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String portCode = "";
    private String portCName = "";
    private String portEName = "";
    private String countryCode = "";
    /**
     * Set independently of countryCode; changing the code does not clear or update this name or
     * countryEName.
     */
    private String countryCName = "";
    private String countryEName = "";
    /**
     * newPortCode is a separate field from portCode; neither setter copies into the other.
     */
    private String newPortCode = "";
    private String validStatus = "";
    private String flag = "";
    /**
     * The audit fields here are named createCode and updateUserCode, unlike the creatorCode and
     * updaterCode used by other DTOs in this package, so reflection- or name-based mapping must
     * use these exact names.
     */
    private String createCode = "";
    /**
     * A fresh DateTime per instance; setCreateTime(null) replaces it with null.
     */
    private DateTime createTime = new DateTime();
    private String updateUserCode = "";
    private DateTime updateTime = new DateTime();

    public void setPortCode(String portCode) {
        this.portCode = StringUtils.rightTrim(portCode);
    }

    public String getPortCode() {
        return this.portCode;
    }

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

    public void setNewPortCode(String newPortCode) {
        this.newPortCode = StringUtils.rightTrim(newPortCode);
    }

    public String getNewPortCode() {
        return this.newPortCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    /**
     * flag goes through rightTrim like the other strings.
     */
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

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public DateTime getCreateTime() {
        return this.createTime;
    }

    public void setUpdateUserCode(String updateUserCode) {
        this.updateUserCode = StringUtils.rightTrim(updateUserCode);
    }

    public String getUpdateUserCode() {
        return this.updateUserCode;
    }

    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    public DateTime getUpdateTime() {
        return this.updateTime;
    }
}
