/*
 * Serializable bean that pairs a string key code with an int value, plus remark and flag. String
 * setters store StringUtils.rightTrim of the argument.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiMaxKeyNoDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String keyCode = "";	//主键代码
    /**
     * Held as an int, so it cannot represent values above 2147483647; int arithmetic past that
     * point wraps to -2147483648.
     */
    private int keyValue = 0;	//主键值
    private String remark = "";	//备注
    private String flag = "";	//标志
    public UtiMaxKeyNoDtoBase() {
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = StringUtils.rightTrim(keyCode);
    }

    public String getKeyCode() {
        return this.keyCode;
    }

    public void setKeyValue(int keyValue) {
        this.keyValue = keyValue;
    }

    public int getKeyValue() {
        return this.keyValue;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
