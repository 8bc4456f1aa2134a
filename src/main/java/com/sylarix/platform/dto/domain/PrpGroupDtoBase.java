/*
 * Holds a serializable pair of group numbers plus a flag, all strings that start empty and pass
 * through StringUtils.rightTrim on every set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupNo = "";
    private String subGroupNo = "";
    private String flag = "";

    public void setGroupNo(String groupNo) {
        // Because of rightTrim, the value read back can differ from the value passed in, so key
        // comparisons should use the getter's result.
        this.groupNo = StringUtils.rightTrim(groupNo);
    }

    public String getGroupNo() {
        return this.groupNo;
    }

    public void setSubGroupNo(String subGroupNo) {
        this.subGroupNo = StringUtils.rightTrim(subGroupNo);
    }

    public String getSubGroupNo() {
        return this.subGroupNo;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

}
