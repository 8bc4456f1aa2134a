/*
 * Holds the key of one platform configuration entry, a system code and a parameter code, plus a
 * remark and a flag, as a serializable bean. Each field is a String that starts empty, and each
 * setter passes its argument through StringUtils.rightTrim before storing it.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPlatConfigDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String systemCode = ""; //系统代码

    private String paramCode = ""; //参数代码

    /**
     * remark carries no label comment, but it follows the same trim-on-set rule as the other
     * fields.
     */
    private String remark = "";

    private String flag = ""; //标志


  public UtiPlatConfigDtoBase() {}

    public void setSystemCode(String systemCode) {
        this.systemCode = StringUtils.rightTrim(systemCode);
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = StringUtils.rightTrim(paramCode);
    }

    public String getParamCode() {
        return paramCode;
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
