/*
 * Holds a serializable record of a group number, a table name, a maxNo value and a flag, all
 * strings. Each setter normalises through StringUtils.rightTrim, and each getter returns the
 * stored value, which starts empty.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpMaxNoDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupNo = "";
    private String tableName = "";
    /**
     * maxNo is kept as a string, so any numbering it holds is neither parsed nor incremented in
     * this class.
     */
    private String maxNo = "";
    private String flag = "";

    public void setGroupNo(String groupNo) {
        this.groupNo = StringUtils.rightTrim(groupNo);
    }

    public String getGroupNo() {
        return this.groupNo;
    }

    public void setTableName(String tableName) {
        this.tableName = StringUtils.rightTrim(tableName);
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setMaxNo(String maxNo) {
        this.maxNo = StringUtils.rightTrim(maxNo);
    }

    public String getMaxNo() {
        return this.maxNo;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

}
