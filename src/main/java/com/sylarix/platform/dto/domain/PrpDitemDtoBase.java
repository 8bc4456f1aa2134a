/*
 * Carries one record of the PrpDitem item table as a serializable bean, with a private field and a
 * getter and setter for each column and no logic linking them. Every String setter hands its
 * argument to StringUtils.rightTrim and stores what that call returns, while the DateTime setters
 * store the given reference unchanged. Fields start at "" or a fresh DateTime, so a newly built
 * instance returns those defaults until each setter is called.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 标的项目代码表PrpDitem的数据传输对象基类
 */
public class PrpDitemDtoBase implements Serializable {
    /**
     * Declaring serialVersionUID explicitly stops Java serialization from computing one from the
     * field list, so adding a field here does not by itself make earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * riskCode and itemCode sit side by side, but nothing enforces them as a pair; each setter
     * changes only its own field.
     */
    private String riskCode = "";
    private String itemCode = "";
    private String itemCName = "";
    private String itemEName = "";
    private String itemFlag = "";
    private String newItemCode = "";
    private String validStatus = "";
    /**
     * Each instance creates its own DateTime defaults, so two instances never share these default
     * objects; the same holds for invalidDate, createTime and updateTime.
     */
    private DateTime validDate = new DateTime();
    private DateTime invalidDate = new DateTime();
    private String creatorCode = "";
    private DateTime createTime = new DateTime();
    private String updaterCode = "";
    private DateTime updateTime = new DateTime();
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = StringUtils.rightTrim(itemCode);
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCName(String itemCName) {
        this.itemCName = StringUtils.rightTrim(itemCName);
    }

    public String getItemCName() {
        return this.itemCName;
    }

    public void setItemEName(String itemEName) {
        this.itemEName = StringUtils.rightTrim(itemEName);
    }

    public String getItemEName() {
        return this.itemEName;
    }

    public void setItemFlag(String itemFlag) {
        this.itemFlag = StringUtils.rightTrim(itemFlag);
    }

    public String getItemFlag() {
        return this.itemFlag;
    }

    /**
     * newItemCode is stored separately from itemCode; neither setter touches the other field.
     */
    public void setNewItemCode(String newItemCode) {
        this.newItemCode = StringUtils.rightTrim(newItemCode);
    }

    public String getNewItemCode() {
        return this.newItemCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    /**
     * No rightTrim or other processing happens here: null is accepted and replaces the default,
     * after which getValidDate() returns null.
     */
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
        this.creatorCode = StringUtils.rightTrim(creatorCode);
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
        this.updaterCode = StringUtils.rightTrim(updaterCode);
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

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
