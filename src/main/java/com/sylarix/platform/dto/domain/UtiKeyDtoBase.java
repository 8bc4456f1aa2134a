/*
 * Serializable bean holding a table name, a field name and its meaning, a long column length, a
 * head ID and a flag. String setters store StringUtils.rightTrim of the argument, and colLength is
 * stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 唯一键配置表
 */
public class UtiKeyDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String tableName = "";	//表名
    private String fieldName = "";	//字段英文名
    private String fieldMeaning = "";	//字段中文名
    /**
     * Primitive long defaulting to 0; setColLength stores any value, negative included, without
     * checking it against the other fields.
     */
    private long colLength = 0;	//字段长度
    private String headID = "";	//表头销售渠道
    private String flag = "";	//标志
    public UtiKeyDtoBase() {
    }

    /**
     * Every String setter in this class runs its argument through StringUtils.rightTrim, so
     * comparisons against getter results see the processed value, not the raw input.
     */
    public void setTableName(String tableName) {
        this.tableName = StringUtils.rightTrim(tableName);
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = StringUtils.rightTrim(fieldName);
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setFieldMeaning(String fieldMeaning) {
        this.fieldMeaning = StringUtils.rightTrim(fieldMeaning);
    }

    public String getFieldMeaning() {
        return this.fieldMeaning;
    }

    public void setColLength(long colLength) {
        this.colLength = colLength;
    }

    public long getColLength() {
        return this.colLength;
    }

    public void setHeadID(String headID) {
        this.headID = StringUtils.rightTrim(headID);
    }

    public String getHeadID() {
        return this.headID;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
