/*
 * Serializable bean holding a customer code and a valid-status string. Both pass through
 * StringUtils.rightTrim when set and both stay empty until then. Nothing checks that the code is
 * present or that the status is one of particular values.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 客户代码表PrpDcustomer的数据传输对象基类
 */
public class PrpDcustomerDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String customerCode = "";
    private String validStatus = "";

    public void setCustomerCode(String customerCode) {
        this.customerCode = StringUtils.rightTrim(customerCode);
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
