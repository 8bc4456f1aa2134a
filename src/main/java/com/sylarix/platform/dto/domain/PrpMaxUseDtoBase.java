/*
 * Holds a serializable record with the same group number, table name and maxNo fields as
 * PrpMaxNoDtoBase, plus a ttyCode and a flag, all strings. The two classes share no supertype, so
 * values move between them only by copying each field through its getter and setter, and every
 * setter here normalises again through StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpMaxUseDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupNo = "";
    private String tableName = "";
    private String maxNo = "";
    private String ttyCode = "";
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

    public void setTtyCode(String ttyCode) {
        // ttyCode exists only in this class, so a copy from PrpMaxNoDtoBase leaves it at its empty
        // default.
        this.ttyCode = StringUtils.rightTrim(ttyCode);
    }

    public String getTtyCode() {
        return this.ttyCode;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

}
