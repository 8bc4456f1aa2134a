/*
 * Holds one workflow node row: the model and node numbers, which default to 0 and are stored
 * unchanged, plus model name, node name and end flag strings that start empty and pass through
 * StringUtils.rightTrim on set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流节点表SwfNode的数据传输对象
 */
public class SwfNodeDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private int modelNo = 0;
    /**
     * Stored without any check, so negative or repeated node numbers are accepted as they come.
     */
    private int nodeNo = 0;
    private String modelName = "";
    private String nodeName = "";
    private String endFlag = "";

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    public int getModelNo() {
        return this.modelNo;
    }

    public void setNodeNo(int nodeNo) {
        this.nodeNo = nodeNo;
    }

    public int getNodeNo() {
        return this.nodeNo;
    }

    public void setModelName(String modelName) {
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = StringUtils.rightTrim(nodeName);
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = StringUtils.rightTrim(endFlag);
    }

    public String getEndFlag() {
        return this.endFlag;
    }
}
