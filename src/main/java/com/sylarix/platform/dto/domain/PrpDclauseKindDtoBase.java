/*
 * Serializable bean of five string fields for a clause-to-kind row. Each setter stores
 * StringUtils.rightTrim of its argument, and each getter returns that stored value. All fields
 * start as empty strings, so an unset field reads back as empty rather than null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 条款险别对应表PrpDclauseKind的数据传输对象基类
 */
public class PrpDclauseKindDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String clauseType = "";
    private String kindCode = "";
    /**
     * relateKindCode is independent of kindCode, and no setter copies or checks one against the
     * other.
     */
    private String relateKindCode = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = StringUtils.rightTrim(clauseType);
    }

    public String getClauseType() {
        return this.clauseType;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setRelateKindCode(String relateKindCode) {
        this.relateKindCode = StringUtils.rightTrim(relateKindCode);
    }

    public String getRelateKindCode() {
        return this.relateKindCode;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
