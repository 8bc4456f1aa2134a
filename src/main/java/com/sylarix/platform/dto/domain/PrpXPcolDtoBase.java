/*
 * Holds one row made of six String fields, riskCode, tableName, colName, colCName, colEName and
 * flag, plus two long sequence values. The String setters store StringUtils.rightTrim of the
 * argument, and the long setters store the value exactly as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险种打印字段表PrpXPcol的数据传输对象基类
 */
public class PrpXPcolDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String tableName = "";
    /**
     * colSeq and dispSeq are separate values, both starting at 0L. Nothing here ties one to the
     * other, so the two may hold different numbers for the same row. As plain longs, they accept
     * any value, negatives included, with no range check.
     */
    private long colSeq = 0L;
    private long dispSeq = 0L;
    private String colName = "";
    /**
     * colCName and colEName are independent Strings; setting either one leaves the other and
     * colName unchanged.
     */
    private String colCName = "";
    private String colEName = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setTableName(String tableName) {
        this.tableName = StringUtils.rightTrim(tableName);
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setColSeq(long colSeq) {
        this.colSeq = colSeq;
    }

    public long getColSeq() {
        return this.colSeq;
    }

    public void setDispSeq(long dispSeq) {
        this.dispSeq = dispSeq;
    }

    public long getDispSeq() {
        return this.dispSeq;
    }

    public void setColName(String colName) {
        this.colName = StringUtils.rightTrim(colName);
    }

    public String getColName() {
        return this.colName;
    }

    public void setColCName(String colCName) {
        this.colCName = StringUtils.rightTrim(colCName);
    }

    public String getColCName() {
        return this.colCName;
    }

    public void setColEName(String colEName) {
        this.colEName = StringUtils.rightTrim(colEName);
    }

    public String getColEName() {
        return this.colEName;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
