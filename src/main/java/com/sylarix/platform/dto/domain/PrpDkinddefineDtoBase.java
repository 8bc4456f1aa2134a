package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p> ClassName: PrpDkinddefineDtoBase Description: DTO类: 实体类为：PrpDkinddefine,对营运组件暴露DTO </p>
 */
public class PrpDkinddefineDtoBase implements Serializable {

    // default serial version id, required for serializable classes.
    private static final long serialVersionUID = 1L;

    /** 险别代码 */
    private String kindCode = "";
    /** 险类代码 */
    private String classCode = "";
    /** 险别中文名称 */
    private String kindCname = "";
    /** 险别英文名称 */
    private String kindEname = "";
    /** 对应新险别代码 */
    private String newKindCode = "";
    /** 状态 */
    private String validStatus = "";
    /** 生效日期 */
    private DateTime validDate = new DateTime();
    /** 失效日期 */
    private DateTime invalidDate = new DateTime();
    /** 创建人代码 */
    private String creatorCode = "";
    /** 创建时间 */
    private DateTime createTime = new DateTime();
    /** 更新人代码 */
    private String updaterCode = "";
    /** 更新时间 */
    private DateTime updateTime = new DateTime();
    /** 备注 */
    private String remark = "";
    /**
     * No description is given for flag. Its setter right-trims the value the same way as the other
     * String fields.
     */
    private String flag = "";

    /**
     * String fields start as "" and each date field as its own new DateTime, so getters return a
     * value, not null, until a setter is called.
     */
    public PrpDkinddefineDtoBase() {
    }

    /**
     * 设置险别代码
     *
     * @param kindCode <code>String</code>
     */
    public void setKindCode(String kindCode) {
        // Every String setter here stores the result of StringUtils.rightTrim, so the stored code
        // can differ from the argument passed in.
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    /**
     * 获取险别代码
     *
     * @return <code>String</code>
     */
    public String getKindCode() {
        return this.kindCode;
    }

    /**
     * 设置险类代码
     *
     * @param classCode <code>String</code>
     */
    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    /**
     * 获取险类代码
     *
     * @return <code>String</code>
     */
    public String getClassCode() {
        return this.classCode;
    }

    /**
     * 设置险别中文名称
     *
     * @param kindCname <code>String</code>
     */
    public void setKindCname(String kindCname) {
        // The Chinese and English names are right-trimmed here, while classCodeCName in
        // PrpDkinddefineDto is stored untrimmed.
        this.kindCname = StringUtils.rightTrim(kindCname);
    }

    /**
     * 获取险别中文名称
     *
     * @return <code>String</code>
     */
    public String getKindCname() {
        return this.kindCname;
    }

    /**
     * 设置险别英文名称
     *
     * @param kindEname <code>String</code>
     */
    public void setKindEname(String kindEname) {
        this.kindEname = StringUtils.rightTrim(kindEname);
    }

    /**
     * 获取险别英文名称
     *
     * @return <code>String</code>
     */
    public String getKindEname() {
        return this.kindEname;
    }

    /**
     * 设置对应新险别代码
     *
     * @param newKindCode <code>String</code>
     */
    public void setNewKindCode(String newKindCode) {
        // newKindCode is just another trimmed string in this class, and nothing here ties it to
        // kindCode.
        this.newKindCode = StringUtils.rightTrim(newKindCode);
    }

    /**
     * 获取对应新险别代码
     *
     * @return <code>String</code>
     */
    public String getNewKindCode() {
        return this.newKindCode;
    }

    /**
     * 设置状态
     *
     * @param validStatus <code>String</code>
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    /**
     * 获取状态
     *
     * @return <code>String</code>
     */
    public String getValidStatus() {
        return this.validStatus;
    }

    /**
     * 设置生效日期
     *
     * @param validDate <code>DateTime</code>
     */
    public void setValidDate(DateTime validDate) {
        // Date setters keep the caller's reference without copying, so later changes to that
        // DateTime show up here. A null argument replaces the default instance.
        this.validDate = validDate;
    }

    /**
     * 获取生效日期
     *
     * @return <code>DateTime</code>
     */
    public DateTime getValidDate() {
        return this.validDate;
    }

    /**
     * 设置失效日期
     *
     * @param invalidDate <code>DateTime</code>
     */
    public void setInvalidDate(DateTime invalidDate) {
        // invalidDate is stored independently, and nothing here checks its order against
        // validDate.
        this.invalidDate = invalidDate;
    }

    /**
     * 获取失效日期
     *
     * @return <code>DateTime</code>
     */
    public DateTime getInvalidDate() {
        return this.invalidDate;
    }

    /**
     * 设置创建人代码
     *
     * @param creatorCode <code>String</code>
     */
    public void setCreatorCode(String creatorCode) {
        this.creatorCode = StringUtils.rightTrim(creatorCode);
    }

    /**
     * 获取创建人代码
     *
     * @return <code>String</code>
     */
    public String getCreatorCode() {
        return this.creatorCode;
    }

    /**
     * 设置创建时间
     *
     * @param createTime <code>DateTime</code>
     */
    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取创建时间
     *
     * @return <code>DateTime</code>
     */
    public DateTime getCreateTime() {
        return this.createTime;
    }

    /**
     * 设置更新人代码
     *
     * @param updaterCode <code>String</code>
     */
    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    /**
     * 获取更新人代码
     *
     * @return <code>String</code>
     */
    public String getUpdaterCode() {
        return this.updaterCode;
    }

    /**
     * 设置更新时间
     *
     * @param updateTime <code>DateTime</code>
     */
    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 获取更新时间
     *
     * @return <code>DateTime</code>
     */
    public DateTime getUpdateTime() {
        return this.updateTime;
    }

    /**
     * 设置备注
     *
     * @param remark <code>String</code>
     */
    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    /**
     * 获取备注
     *
     * @return <code>String</code>
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * 设置
     *
     * @param flag <code>String</code>
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    /**
     * 获取
     *
     * @return <code>String</code>
     */
    public String getFlag() {
        return this.flag;
    }

}
