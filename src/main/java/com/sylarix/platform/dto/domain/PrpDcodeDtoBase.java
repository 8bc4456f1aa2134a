/*
 * Carries one generic code row as seven strings, each passed through StringUtils.rightTrim when
 * set and returned unchanged by its getter. Fields default to empty strings. The serialVersionUID
 * is fixed at 1L, so Java serialization uses this value instead of computing one from the class
 * layout.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 通用代码表PrpDcode的数据传输对象基类
 */
public class PrpDcodeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String codeType = "";
    /**
     * codeType and codeCode are separate fields with no combined key or equality logic. The class
     * keeps Object's identity-based equals and hashCode, so two instances holding the same codes
     * are not equal.
     */
    private String codeCode = "";
    private String codeCName = "";
    private String codeEName = "";
    private String newCodeCode = "";
    private String validStatus = "";
    private String flag = "";

    public void setCodeType(String codeType) {
        this.codeType = StringUtils.rightTrim(codeType);
    }

    public String getCodeType() {
        return this.codeType;
    }

    public void setCodeCode(String codeCode) {
        this.codeCode = StringUtils.rightTrim(codeCode);
    }

    public String getCodeCode() {
        return this.codeCode;
    }

    public void setCodeCName(String codeCName) {
        this.codeCName = StringUtils.rightTrim(codeCName);
    }

    public String getCodeCName() {
        return this.codeCName;
    }

    public void setCodeEName(String codeEName) {
        this.codeEName = StringUtils.rightTrim(codeEName);
    }

    public String getCodeEName() {
        return this.codeEName;
    }

    public void setNewCodeCode(String newCodeCode) {
        this.newCodeCode = StringUtils.rightTrim(newCodeCode);
    }

    public String getNewCodeCode() {
        return this.newCodeCode;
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
