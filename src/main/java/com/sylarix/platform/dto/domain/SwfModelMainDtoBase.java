/*
 * Carries one row of the workflow model main table as a serializable bean of paired getters and
 * setters, with no logic linking one field to another. Every string field starts as an empty
 * string, the model number as 0 and both dates as fresh DateTime objects, so a bean that was never
 * filled reads back as blanks rather than null. String setters pass their argument through
 * StringUtils.rightTrim before storing it, while the int and DateTime setters store the argument
 * unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流模型主表SwfModelMain的数据传输对象基类
 */
public class SwfModelMainDtoBase implements Serializable {
    /**
     * Java serialization compares this explicit id when reading an instance back, so changing it
     * makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;
    private int modelNo = 0;
    private String modelName = "";
    private String authorCode = "";
    private String rightId = "";
    /**
     * Each bean gets its own DateTime objects here, but setCreateDate and setModifyDate store the
     * caller's object itself, so later changes to that object show through the getters.
     */
    private DateTime createDate = new DateTime();
    private DateTime modifyDate = new DateTime();
    private String modelType = "";
    private String modelAttr = "";
    private String modelStatus = "";
    private String closeService = "";
    private String activeService = "";
    private String flag = "";

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    public int getModelNo() {
        return this.modelNo;
    }

    public void setModelName(String modelName) {
        // Every string setter, this one included, stores whatever StringUtils.rightTrim returns,
        // so the getter may not return the exact argument that was passed in.
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setAuthorCode(String authorCode) {
        this.authorCode = StringUtils.rightTrim(authorCode);
    }

    public String getAuthorCode() {
        return this.authorCode;
    }

    public void setRightId(String rightId) {
        this.rightId = StringUtils.rightTrim(rightId);
    }

    public String getRightId() {
        return this.rightId;
    }

    public void setCreateDate(DateTime createDate) {
        this.createDate = createDate;
    }

    public DateTime getCreateDate() {
        return this.createDate;
    }

    public void setModifyDate(DateTime modifyDate) {
        this.modifyDate = modifyDate;
    }

    public DateTime getModifyDate() {
        return this.modifyDate;
    }

    public void setModelType(String modelType) {
        this.modelType = StringUtils.rightTrim(modelType);
    }

    public String getModelType() {
        return this.modelType;
    }

    public void setModelAttr(String modelAttr) {
        this.modelAttr = StringUtils.rightTrim(modelAttr);
    }

    public String getModelAttr() {
        return this.modelAttr;
    }

    public void setModelStatus(String modelStatus) {
        this.modelStatus = StringUtils.rightTrim(modelStatus);
    }

    public String getModelStatus() {
        return this.modelStatus;
    }

    public void setCloseService(String closeService) {
        this.closeService = StringUtils.rightTrim(closeService);
    }

    public String getCloseService() {
        return this.closeService;
    }

    public void setActiveService(String activeService) {
        this.activeService = StringUtils.rightTrim(activeService);
    }

    public String getActiveService() {
        return this.activeService;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
