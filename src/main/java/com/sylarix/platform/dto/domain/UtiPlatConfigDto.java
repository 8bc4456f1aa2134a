/*
 * Extends the platform config bean with a system name, a parameter description and a parameter
 * value, all of them Strings that start empty.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPlatConfigDto extends UtiPlatConfigDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String systemName = "";
    private String paramDesc = "";

    private String paramValue = "";

    public UtiPlatConfigDto() {
    }

    public void setSystemName(String systemName) {
        this.systemName = StringUtils.rightTrim(systemName);
    }

    public String getSystemName() {
        return systemName;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = StringUtils.rightTrim(paramDesc);
    }

    public String getParamDesc() {
        return paramDesc;
    }


    public String getParamValue() {
        return paramValue;
    }

    /**
     * Unlike the other setters in these beans, this one stores the value without
     * StringUtils.rightTrim, so it is kept exactly as passed.
     */
    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
