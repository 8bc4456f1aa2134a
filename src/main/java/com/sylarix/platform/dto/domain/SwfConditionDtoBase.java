/*
 * Holds two ints, modelNo and pathNo, both starting at 0, plus a validStatus String that starts
 * empty and is set through StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流路径条件表SwfCondition的数据传输对象基类
 */
public class SwfConditionDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The int setters store what is passed with no range check, so zero and negative numbers are
     * kept as given.
     */
    private int modelNo = 0;
    private int pathNo = 0;
    private String validStatus = "";

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    public int getModelNo() {
        return this.modelNo;
    }

    public void setPathNo(int pathNo) {
        this.pathNo = pathNo;
    }

    public int getPathNo() {
        return this.pathNo;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
