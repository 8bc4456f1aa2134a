/*
 * Carries one currency-code row as seven strings. Each setter stores StringUtils.rightTrim of its
 * argument, and each getter returns the stored value unchanged. Fields default to empty strings,
 * so an unset field reads back empty. No field is derived from another, and equals and hashCode
 * are not overridden, so instances compare by identity.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 币别代码表PrpDcurrency的数据传输对象基类
 */
public class PrpDcurrencyDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String currencyCode = "";
    private String currencyCName = "";
    private String currencyEName = "";
    /**
     * newCurrencyCode is kept apart from currencyCode, so setting it does not change what
     * getCurrencyCode returns.
     */
    private String newCurrencyCode = "";
    /**
     * accBookCode is only a code string, and the class performs no lookup or validation of it.
     */
    private String accBookCode = "";
    private String validStatus = "";
    private String flag = "";

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = StringUtils.rightTrim(currencyCode);
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCName(String currencyCName) {
        this.currencyCName = StringUtils.rightTrim(currencyCName);
    }

    public String getCurrencyCName() {
        return this.currencyCName;
    }

    public void setCurrencyEName(String currencyEName) {
        this.currencyEName = StringUtils.rightTrim(currencyEName);
    }

    public String getCurrencyEName() {
        return this.currencyEName;
    }

    public void setNewCurrencyCode(String newCurrencyCode) {
        this.newCurrencyCode = StringUtils.rightTrim(newCurrencyCode);
    }

    public String getNewCurrencyCode() {
        return this.newCurrencyCode;
    }

    public void setAccBookCode(String accBookCode) {
        this.accBookCode = StringUtils.rightTrim(accBookCode);
    }

    public String getAccBookCode() {
        return this.accBookCode;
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
}
