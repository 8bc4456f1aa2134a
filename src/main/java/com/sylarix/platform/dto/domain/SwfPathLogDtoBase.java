/*
 * Holds one flow log row: the flow id and flag strings, which start empty and pass through
 * StringUtils.rightTrim when set, and a path number stored unchanged with a default of 0.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流流转日志表SwfPathLog的数据传输对象基类
 */
public class SwfPathLogDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String flowID = "";
    private int pathNo = 0;
    private String flag = "";

    public void setFlowID(String flowID) {
        this.flowID = StringUtils.rightTrim(flowID);
    }

    public String getFlowID() {
        return this.flowID;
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
