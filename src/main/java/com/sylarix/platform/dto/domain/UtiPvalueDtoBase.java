/*
 * Holds a single string, ttyName, that starts empty and is stored through StringUtils.rightTrim
 * when set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 表UtiPvalue的数据传输对象基类
 */
public class UtiPvalueDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ttyName = "";

    public void setTtyName(String ttyName) {
        this.ttyName = StringUtils.rightTrim(ttyName);
    }

    public String getTtyName() {
        return this.ttyName;
    }
}
