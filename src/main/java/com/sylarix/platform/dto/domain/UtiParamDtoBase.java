/*
 * Holds one parameter definition as a serializable bean of seven String fields, each starting as
 * an empty string. Every setter passes its argument through StringUtils.rightTrim before storing
 * it. Getters return the stored value unchanged, and no field depends on another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiParamDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String paramCode = ""; //参数代码

    private String paramDesc = ""; //参数描述

    private String paramType = ""; //参数类型

    private String modifyFlag = ""; //修改标记

    /**
     * Starts empty here; UtiParamDto sets it to "1" in its constructor through setValidStatus, so
     * the trim step applies there too.
     */
    private String validStatus = ""; //有效标记

    private String remark = ""; //备注

    /**
     * flag is separate from modifyFlag and validStatus, and each of them is set and read on its
     * own.
     */
    private String flag = ""; //标记


  public UtiParamDtoBase() {}

    public void setParamCode(String paramCode) {
        this.paramCode = StringUtils.rightTrim(paramCode);
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = StringUtils.rightTrim(paramDesc);
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public void setParamType(String paramType) {
        this.paramType = StringUtils.rightTrim(paramType);
    }

    public String getParamType() {
        return paramType;
    }

    public void setModifyFlag(String modifyFlag) {
        this.modifyFlag = StringUtils.rightTrim(modifyFlag);
    }

    public String getModifyFlag() {
        return modifyFlag;
    }

    /**
     * This is also the path UtiParamDto's constructor uses to set its initial value.
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }

}
