/*
 * Holds one workflow path row as a model number and a path number, both stored as given and
 * defaulting to 0, and a flag string that starts empty and goes through StringUtils.rightTrim when
 * set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流路径表SwfPath的数据传输对象基类
 */
public class SwfPathDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private int modelNo = 0;
    private int pathNo = 0;
    private String flag = "";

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

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
