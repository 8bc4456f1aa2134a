/*
 * Extends the product attribute group base bean with validity dates, creator and updater codes and
 * times, a remark, a flag, and attribute name, class name and path strings. Unlike the trimming
 * setters of the workflow beans, these setters store their arguments exactly as passed, and the
 * DateTime setters keep the caller's object instead of a copy.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 表UtiProductAttrGroup的数据传输对象
 */
public class UtiProductAttrGroupDto extends UtiProductAttrGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each DateTime field gets a new instance per bean, so two beans never share a default date
     * object, but any setter call replaces it with the object the caller supplied.
     */
    private DateTime validDate = new DateTime();
    private DateTime invalidDate = new DateTime();
    private String creatorCode = "";
    private DateTime createTime = new DateTime();
    private String updaterCode = "";
    private DateTime updateTime = new DateTime();
    private String remark = "";
    private String flag = "";
    private String attrName = "";
    private String className = "";
    /**
     * Starts empty; a null passed to setPath, as to any setter here, is stored and later returned
     * as null.
     */
    private String path = "";

    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }

    public DateTime getValidDate() {
        return this.validDate;
    }

    public void setInvalidDate(DateTime invalidDate) {
        this.invalidDate = invalidDate;
    }

    public DateTime getInvalidDate() {
        return this.invalidDate;
    }

    public void setCreatorCode(String creatorCode) {
        this.creatorCode = creatorCode;
    }

    public String getCreatorCode() {
        return this.creatorCode;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public DateTime getCreateTime() {
        return this.createTime;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
    }

    public String getUpdaterCode() {
        return this.updaterCode;
    }

    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    public DateTime getUpdateTime() {
        return this.updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
}
