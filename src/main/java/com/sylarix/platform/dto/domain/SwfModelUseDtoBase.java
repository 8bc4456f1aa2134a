/*
 * Holds one row of the workflow model usage table: a model number plus four string codes, each
 * starting empty and each setter storing its argument after StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流模型使用表SwfModelUse的数据传输对象基类
 */
public class SwfModelUseDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts at 0 and is stored as given, so an unset model number reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int modelNo = 0;
    private String riskCode = "";
    private String comCode = "";
    private String modelType = "";
    private String modelStatus = "";

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    public int getModelNo() {
        return this.modelNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setModelType(String modelType) {
        this.modelType = StringUtils.rightTrim(modelType);
    }

    public String getModelType() {
        return this.modelType;
    }

    public void setModelStatus(String modelStatus) {
        this.modelStatus = StringUtils.rightTrim(modelStatus);
    }

    public String getModelStatus() {
        return this.modelStatus;
    }
}
