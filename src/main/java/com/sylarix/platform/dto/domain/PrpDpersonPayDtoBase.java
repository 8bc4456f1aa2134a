/*
 * Models one record of the PrpDpersonPay table: an issue date, a serial number, a standard fee
 * amount and several code strings. String setters store the result of StringUtils.rightTrim;
 * numeric and DateTime setters store their argument unchanged, with no range checks.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 人伤赔付标准表PrpDpersonPay的数据传输对象基类
 */
public class PrpDpersonPayDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private DateTime issueDate = new DateTime();
    /**
     * A long starting at 0, so an instance whose serial number was never set reads as 0;
     * setSerialNo accepts negative values too.
     */
    private long serialNo = 0;
    /**
     * A plain double: an amount such as 0.1 + 0.2 is held as 0.30000000000000004, so exact money
     * comparisons depend on rounding done by the caller.
     */
    private double standardFee = 0.0;
    private String payItemCode = "";
    private String damageAreaCode = "";
    private String businessSource = "";
    private String flag = "";

    /**
     * Null is accepted and replaces the default DateTime.
     */
    public void setIssueDate(DateTime issueDate) {
        this.issueDate = issueDate;
    }

    public DateTime getIssueDate() {
        return this.issueDate;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public long getSerialNo() {
        return this.serialNo;
    }

    public void setStandardFee(double standardFee) {
        this.standardFee = standardFee;
    }

    public double getStandardFee() {
        return this.standardFee;
    }

    public void setPayItemCode(String payItemCode) {
        this.payItemCode = StringUtils.rightTrim(payItemCode);
    }

    public String getPayItemCode() {
        return this.payItemCode;
    }

    public void setDamageAreaCode(String damageAreaCode) {
        this.damageAreaCode = StringUtils.rightTrim(damageAreaCode);
    }

    public String getDamageAreaCode() {
        return this.damageAreaCode;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = StringUtils.rightTrim(businessSource);
    }

    public String getBusinessSource() {
        return this.businessSource;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
