/*
 * Describes one extension-field entry as eight strings: risk and code keys, a code name, a column
 * name, a display name and two flag strings. Each setter stores StringUtils.rightTrim of its
 * argument, and each getter returns that stored value. All fields default to empty strings, so a
 * freshly built instance reads back empty text rather than null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 扩展字段表PrpDfieldExt的数据传输对象基类
 */
public class PrpDfieldExtDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String codeType = "";
    private String codeCode = "";
    private String codeCName = "";
    /**
     * columnName and displayName are independent, and the class never derives the display text
     * from the column name.
     */
    private String columnName = "";
    private String displayName = "";
    /**
     * keyFlag is a string, not a boolean, and its values are not checked, so their meaning is left
     * to callers.
     */
    private String keyFlag = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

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

    public void setColumnName(String columnName) {
        this.columnName = StringUtils.rightTrim(columnName);
    }

    public String getColumnName() {
        return this.columnName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = StringUtils.rightTrim(displayName);
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setKeyFlag(String keyFlag) {
        this.keyFlag = StringUtils.rightTrim(keyFlag);
    }

    public String getKeyFlag() {
        return this.keyFlag;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
