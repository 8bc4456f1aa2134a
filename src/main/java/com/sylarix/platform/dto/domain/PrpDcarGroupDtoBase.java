/*
 * Holds the descriptive fields of one group: code, name, type, status, remark and flag. Each
 * setter sends its argument through StringUtils.rightTrim and stores the result, so getters return
 * either that function's output or the initial empty string. No field is derived from another, so
 * the setters may be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupCode = "";
    private String groupName = "";
    private String groupType = "";
    /**
     * Starts as "" here; PrpDcarGroupDto's constructor replaces it with "1".
     */
    private String validStatus = "";
    private String remark = "";

    private String flag = "";

    public void setGroupCode(String groupCode) {
        this.groupCode = StringUtils.rightTrim(groupCode);
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = StringUtils.rightTrim(groupName);
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = StringUtils.rightTrim(groupType);
    }

    public String getGroupType() {
        return this.groupType;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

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
