/*
 * Holds a company code and a valid status for one UtiRoute row; both start empty and both setters
 * store the result of StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表UtiRoute的数据传输对象基类
 */
public class UtiRouteDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String comCode = "";
    private String validStatus = "";

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
