/*
 * Holds one virtual-customer record as serializable properties read and written through getter and
 * setter pairs. String setters store the output of StringUtils.rightTrim, while versionNo and the
 * three DateTime fields are stored exactly as passed. The constructor gives every field a non-null
 * default, with versionNo at 0 and each date as a separate new DateTime.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcustomerVirtualDtoBase
    implements Serializable
{

    public void setCustomerCode(String customerCode)
    {
        this.customerCode = StringUtils.rightTrim(customerCode);
    }

    public String getCustomerCode()
    {
        return customerCode;
    }

    /**
     * Plain int assignment with no range or increment logic. Callers decide how the version number
     * advances, and negative values are accepted.
     */
    public void setVersionNo(int versionNo)
    {
        this.versionNo = versionNo;
    }

    /**
     * Returns 0 on a fresh instance, which is the constructor's default.
     */
    public int getVersionNo()
    {
        return versionNo;
    }

    public void setCustomerCName(String customerCName)
    {
        this.customerCName = StringUtils.rightTrim(customerCName);
    }

    public String getCustomerCName()
    {
        return customerCName;
    }

    public void setCustomerEName(String customerEName)
    {
        this.customerEName = StringUtils.rightTrim(customerEName);
    }

    public String getCustomerEName()
    {
        return customerEName;
    }

    public void setLinkerName(String linkerName)
    {
        this.linkerName = StringUtils.rightTrim(linkerName);
    }

    public String getLinkerName()
    {
        return linkerName;
    }

    public void setLinkerPhoneNumber(String linkerPhoneNumber)
    {
        this.linkerPhoneNumber = StringUtils.rightTrim(linkerPhoneNumber);
    }

    public String getLinkerPhoneNumber()
    {
        return linkerPhoneNumber;
    }

    public void setLinkerAddress(String linkerAddress)
    {
        this.linkerAddress = StringUtils.rightTrim(linkerAddress);
    }

    public String getLinkerAddress()
    {
        return linkerAddress;
    }

    public void setLinkerPostcode(String linkerPostcode)
    {
        this.linkerPostcode = StringUtils.rightTrim(linkerPostcode);
    }

    public String getLinkerPostcode()
    {
        return linkerPostcode;
    }

    public void setRemark(String remark)
    {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark()
    {
        return remark;
    }

    public void setComCode(String comCode)
    {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode()
    {
        return comCode;
    }

    public void setHandlerCode(String handlerCode)
    {
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    public String getHandlerCode()
    {
        return handlerCode;
    }

    public void setOperatorCode(String operatorCode)
    {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode()
    {
        return operatorCode;
    }

    /**
     * Keeps the caller's reference without copying or trimming; null is accepted and replaces the
     * default.
     */
    public void setFirstDate(DateTime firstDate)
    {
        this.firstDate = firstDate;
    }

    public DateTime getFirstDate()
    {
        return firstDate;
    }

    public void setUpdaterCode(String updaterCode)
    {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    public String getUpdaterCode()
    {
        return updaterCode;
    }

    public void setUpdateDate(DateTime updateDate)
    {
        this.updateDate = updateDate;
    }

    public DateTime getUpdateDate()
    {
        return updateDate;
    }

    public void setValidStatus(String validStatus)
    {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus()
    {
        return validStatus;
    }

    /**
     * Stored independently of validStatus. Setting one does not update the other, so keeping them
     * consistent is left to the caller.
     */
    public void setInvalidDate(DateTime invalidDate)
    {
        this.invalidDate = invalidDate;
    }

    /**
     * On a fresh instance this returns a real DateTime object, not null, so a null check alone
     * cannot tell whether an invalid date was ever set.
     */
    public DateTime getInvalidDate()
    {
        return invalidDate;
    }

    /**
     * Fixed UID. Changing it breaks deserialization of instances written with 1L.
     */
    private static final long serialVersionUID = 1L;
    private String customerCode;
    private int versionNo;
    private String customerCName;
    private String customerEName;
    private String linkerName;
    private String linkerPhoneNumber;
    private String linkerAddress;
    private String linkerPostcode;
    private String remark;
    private String comCode;
    private String handlerCode;
    private String operatorCode;
    private DateTime firstDate;
    private String updaterCode;
    private DateTime updateDate;
    private String validStatus;
    private DateTime invalidDate;

    /**
     * Fields are defaulted here rather than at their declarations. Java deserialization skips this
     * constructor, so fields absent from an older stream come back as null or 0.
     */
    public PrpDcustomerVirtualDtoBase()
    {
        customerCode = "";
        versionNo = 0;
        customerCName = "";
        customerEName = "";
        linkerName = "";
        linkerPhoneNumber = "";
        linkerAddress = "";
        linkerPostcode = "";
        remark = "";
        comCode = "";
        handlerCode = "";
        operatorCode = "";
        // Three distinct DateTime instances are created for firstDate, updateDate and invalidDate,
        // so none of them share an object at construction.
        firstDate = new DateTime();
        updaterCode = "";
        updateDate = new DateTime();
        validStatus = "";
        invalidDate = new DateTime();
    }
}
