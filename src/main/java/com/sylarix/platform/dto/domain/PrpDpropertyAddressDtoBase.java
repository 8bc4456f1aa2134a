/*
 * Holds an address record's code, two name fields, area code, operator details, operate date and
 * status as a Serializable bean. String setters store the StringUtils.rightTrim result, and
 * setOperateDate stores its DateTime as passed. Every field starts empty or, for operateDate, with
 * a new DateTime, and no setter depends on another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDpropertyAddressDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addressCode = "";

    private String addressCName = "";

    private String addressEName = "";

    /**
     * Just a string; nothing checks that it matches any existing area.
     */
    private String areaCode = "";

    private String operatorCode = "";

    private String operatorName = "";

    /**
     * A new DateTime per instance, so fresh beans do not share this object.
     */
    private DateTime operateDate = new DateTime();

    private String validStatus = "";

    private String flag = "";

    public PrpDpropertyAddressDtoBase() {
    }

    public void setAddressCode(String addressCode) {
        // The getter returns the rightTrim result, not the raw argument, which matters when
        // comparing against the input.
        this.addressCode = StringUtils.rightTrim(addressCode);
    }

    public String getAddressCode() {

        return this.addressCode;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = StringUtils.rightTrim(areaCode);
    }

    public String getAreaCode() {

        return this.areaCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {

        return this.operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = StringUtils.rightTrim(operatorName);
    }

    public String getOperatorName() {

        return this.operatorName;
    }

    public void setOperateDate(DateTime operateDate) {
        // No copy and no null check: the bean holds the caller's reference, so getOperateDate
        // returns that very object.
        this.operateDate = operateDate;
    }

    public DateTime getOperateDate() {

        return this.operateDate;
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
