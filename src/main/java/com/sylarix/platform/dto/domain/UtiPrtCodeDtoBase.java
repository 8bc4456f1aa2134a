/*
 * Holds one row of the UtiPrtCode table as an instruction type and an instruction code, both
 * starting empty and both stored through StringUtils.rightTrim by their setters.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表UtiPrtCode的数据传输对象基类
 */
public class UtiPrtCodeDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String instructType = "";
    private String instructCode = "";

    public void setInstructType(String instructType) {
        this.instructType = StringUtils.rightTrim(instructType);
    }

    public String getInstructType() {
        return this.instructType;
    }

    public void setInstructCode(String instructCode) {
        this.instructCode = StringUtils.rightTrim(instructCode);
    }

    public String getInstructCode() {
        return this.instructCode;
    }
}
