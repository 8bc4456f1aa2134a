/*
 * Pairs a comCode with a riskCode as a serializable bean. Both setters store StringUtils.rightTrim
 * of the argument and both fields start empty. Equality is Object identity, so two instances
 * holding the same pair are not equal.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 机构险种对应表PrpDdbs的数据传输对象基类
 */
public class PrpDdbsDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String comCode = "";
    private String riskCode = "";

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }
}
