/*
 * Adds a single riskName string to PrpDagreementDetDtoBase; the setter stores it through
 * StringUtils.rightTrim, and it starts empty, so its getter returns an empty string until set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表PrpDagreementDet的数据传输对象
 */
public class PrpDagreementDetDto extends PrpDagreementDetDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskName = "";

    public void setRiskName(String riskName) {
        this.riskName = StringUtils.rightTrim(riskName);
    }

    public String getRiskName() {
        return this.riskName;
    }
}
