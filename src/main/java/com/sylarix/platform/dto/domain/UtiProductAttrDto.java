/*
 * Extends the product attribute bean with validity dates, creator and updater audit data, a
 * remark, a path, and two extra attribute-type and status fields. The constructor sets the base
 * validStatus to "1", so each new instance starts marked valid. The setters for path and the two
 * utiProductAttr fields pass their argument through StringUtils.rightTrim. The audit, remark and
 * date setters store their argument as passed.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiProductAttrDto
        extends UtiProductAttrDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each DateTime field gets its own object from the no-argument constructor, so the getters
     * return non-null values on a fresh instance.
     */
    private DateTime validDate = new DateTime(); //有效起期

    private DateTime invalidDate = new DateTime(); //有效止期

    private String creatorCode = ""; //创建人代码

    private DateTime createTime = new DateTime(); //创建日期

    private String updaterCode = ""; //更新人代码

    private DateTime updateTime = new DateTime(); //修改日期

    private String remark = ""; //备注
    private String path = "";

    private String utiProductAttrAttrType = "";

    /**
     * This field is separate from the base validStatus. The constructor's "1" goes only to the
     * base field, and this one stays empty until it is set.
     */
    private String utiProductAttrValidStatus = "";
    public UtiProductAttrDto() {
        super.setValidStatus("1");
    }
    public void setPath(String path) {
        this.path = StringUtils.rightTrim(path);
    }

    public String getPath() {
        return path;
    }


    public void setUtiProductAttrAttrType(String utiProductAttrAttrType) {
        this.utiProductAttrAttrType = StringUtils.rightTrim(utiProductAttrAttrType);
    }

    public String getUtiProductAttrAttrType() {
        return utiProductAttrAttrType;
    }

    public void setUtiProductAttrValidStatus(String utiProductAttrValidStatus) {
        this.utiProductAttrValidStatus = StringUtils.rightTrim(utiProductAttrValidStatus);
    }

    public String getUtiProductAttrValidStatus() {
        return utiProductAttrValidStatus;
    }
    public DateTime getCreateTime() {
        return createTime;
    }

    /**
     * Stores the passed DateTime reference itself, so the caller and this bean share one object,
     * and the same holds for the other date setters.
     */
    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public String getCreatorCode() {
        return creatorCode;
    }

    public void setCreatorCode(String creatorCode) {
        this.creatorCode = creatorCode;
    }

    public DateTime getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(DateTime invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
    }

    public DateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    public DateTime getValidDate() {
        return validDate;
    }

    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }
}
