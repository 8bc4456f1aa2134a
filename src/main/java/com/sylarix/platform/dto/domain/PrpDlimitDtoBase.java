/*
 * Represents one record of the PrpDlimit limit code table: code and name strings, a numeric
 * limitFee and creator and updater audit fields. Each String setter runs its argument through
 * StringUtils.rightTrim before storing it, while the double and DateTime setters store the
 * argument unchanged. No setter checks or derives one field from another, so combinations such as
 * kindCode with itemCode, or limitRelation with limitRelationDesc, are only as consistent as the
 * caller makes them. Defaults are "", 0.0 or a new DateTime per instance.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 限额代码表PrpDlimit的数据传输对象基类
 */
public class PrpDlimitDtoBase implements Serializable {
    /**
     * Declared explicitly so the serialized form keeps the same version id when fields are added
     * or reordered; Java would otherwise compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String limitCode = "";
    /**
     * limitCName and limitEName are two separate names; neither setter fills in the other when one
     * is empty.
     */
    private String limitCName = "";
    private String limitEName = "";
    private String kindCode = "";
    private String itemCode = "";
    private String modeCode = "";
    /**
     * limitPriority is held as text, not a number, so if priorities are compared as Strings, "10"
     * orders before "9".
     */
    private String limitPriority = "";
    private String limitFlag = "";
    private String limitRange = "";
    private String liabDescCode = "";
    private String limitUnit = "";
    /**
     * Defaults to 0.0, so an unset limit reads the same as an explicit zero limit; callers cannot
     * tell the two apart from this field alone.
     */
    private double limitFee = 0.0;
    private String limitRelation = "";
    private String limitRelationDesc = "";
    private String newLimitCode = "";
    private String validStatus = "";
    private DateTime validDate = new DateTime();
    private DateTime invalidDate = new DateTime();
    private String creatorCode = "";
    private DateTime createTime = new DateTime();
    private String updaterCode = "";
    private DateTime updateTime = new DateTime();
    private String remark = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    /**
     * limitCode and newLimitCode are independent fields; setting one leaves the other unchanged.
     */
    public void setLimitCode(String limitCode) {
        this.limitCode = StringUtils.rightTrim(limitCode);
    }

    public String getLimitCode() {
        return this.limitCode;
    }

    public void setLimitCName(String limitCName) {
        this.limitCName = StringUtils.rightTrim(limitCName);
    }

    public String getLimitCName() {
        return this.limitCName;
    }

    public void setLimitEName(String limitEName) {
        this.limitEName = StringUtils.rightTrim(limitEName);
    }

    public String getLimitEName() {
        return this.limitEName;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = StringUtils.rightTrim(itemCode);
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = StringUtils.rightTrim(modeCode);
    }

    public String getModeCode() {
        return this.modeCode;
    }

    public void setLimitPriority(String limitPriority) {
        this.limitPriority = StringUtils.rightTrim(limitPriority);
    }

    public String getLimitPriority() {
        return this.limitPriority;
    }

    public void setLimitFlag(String limitFlag) {
        this.limitFlag = StringUtils.rightTrim(limitFlag);
    }

    public String getLimitFlag() {
        return this.limitFlag;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = StringUtils.rightTrim(limitRange);
    }

    public String getLimitRange() {
        return this.limitRange;
    }

    public void setLiabDescCode(String liabDescCode) {
        this.liabDescCode = StringUtils.rightTrim(liabDescCode);
    }

    public String getLiabDescCode() {
        return this.liabDescCode;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = StringUtils.rightTrim(limitUnit);
    }

    public String getLimitUnit() {
        return this.limitUnit;
    }

    /**
     * Stores any double unchanged, including negative values, NaN or infinity; nothing is checked.
     */
    public void setLimitFee(double limitFee) {
        this.limitFee = limitFee;
    }

    public double getLimitFee() {
        return this.limitFee;
    }

    public void setLimitRelation(String limitRelation) {
        this.limitRelation = StringUtils.rightTrim(limitRelation);
    }

    public String getLimitRelation() {
        return this.limitRelation;
    }

    /**
     * limitRelationDesc is set independently of limitRelation; this class never derives one from
     * the other.
     */
    public void setLimitRelationDesc(String limitRelationDesc) {
        this.limitRelationDesc = StringUtils.rightTrim(limitRelationDesc);
    }

    public String getLimitRelationDesc() {
        return this.limitRelationDesc;
    }

    public void setNewLimitCode(String newLimitCode) {
        this.newLimitCode = StringUtils.rightTrim(newLimitCode);
    }

    public String getNewLimitCode() {
        return this.newLimitCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    /**
     * Stores the reference as given; null is accepted and getValidDate() then returns null instead
     * of the default DateTime. invalidDate, createTime and updateTime behave the same.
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

    /**
     * remark goes through the same StringUtils.rightTrim step as the codes, so free text is stored
     * as that helper returns it.
     */
    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
