/*
 * Holds one log entry with flowID, logNo, nodeNo, nodeStatus, handlerCode and flag, and extends no
 * base class. The String setters store StringUtils.rightTrim of the argument, and the int setters
 * store the value as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流日志表SwfLog的数据传输对象
 */
public class SwfLogDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * flowID starts as the empty string rather than null, so a new entry can be compared with
     * equals before any setter runs.
     */
    private String flowID = "";
    /**
     * logNo and nodeNo both start at 0 and are independent: setting one does not touch the other,
     * and neither has a range check.
     */
    private int logNo = 0;
    private int nodeNo = 0;
    private String nodeStatus = "";
    private String handlerCode = "";
    private String flag = "";

    public void setFlowID(String flowID) {
        this.flowID = StringUtils.rightTrim(flowID);
    }

    public String getFlowID() {
        return this.flowID;
    }

    public void setLogNo(int logNo) {
        this.logNo = logNo;
    }

    public int getLogNo() {
        return this.logNo;
    }

    public void setNodeNo(int nodeNo) {
        this.nodeNo = nodeNo;
    }

    public int getNodeNo() {
        return this.nodeNo;
    }

    public void setNodeStatus(String nodeStatus) {
        this.nodeStatus = StringUtils.rightTrim(nodeStatus);
    }

    public String getNodeStatus() {
        return this.nodeStatus;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    public String getHandlerCode() {
        return this.handlerCode;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
