/*
 * Holds three String fields, riskCode, fileType and flag, each starting as the empty string. Every
 * setter stores StringUtils.rightTrim of its argument, so the getters return what rightTrim
 * produced rather than the raw input.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险种单证格式表PrpXCform的数据传输对象基类
 */
public class PrpXCformDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String fileType = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setFileType(String fileType) {
        this.fileType = StringUtils.rightTrim(fileType);
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
