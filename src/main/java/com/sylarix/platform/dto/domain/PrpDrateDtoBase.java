/*
 * Models one record of the PrpDrate table with a numeric serial number and three code strings;
 * string setters store the StringUtils.rightTrim result and setSerialNo stores its long as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 费率表PrpDrate的数据传输对象基类
 */
public class PrpDrateDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts at 0 and has no bounds check, so 0 marks an unset serial as well as an actual zero.
     */
    private long serialNo = 0;
    private String riskCode = "";
    private String rateCode = "";
    private String validStatus = "";

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public long getSerialNo() {
        return this.serialNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = StringUtils.rightTrim(rateCode);
    }

    public String getRateCode() {
        return this.rateCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
