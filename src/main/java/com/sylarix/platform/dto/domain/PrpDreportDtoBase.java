/*
 * Carries one record of the PrpDreport layout table: report code and name, a serial number, a row
 * and column position and a work field. String setters store the StringUtils.rightTrim result; the
 * long setters store their values unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 报表布局表PrpDreport的数据传输对象基类
 */
public class PrpDreportDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String reportCode = "";
    private String reportName = "";
    /**
     * serialNo is independent of layRow and layCol; setting the position does not change it.
     */
    private long serialNo = 0;
    /**
     * layRow and layCol both default to 0 and take any long, so an unset position reads as row 0,
     * column 0; no check keeps them non-negative.
     */
    private long layRow = 0;
    private long layCol = 0;
    private String workField = "";
    private String flag = "";

    public void setReportCode(String reportCode) {
        this.reportCode = StringUtils.rightTrim(reportCode);
    }

    public String getReportCode() {
        return this.reportCode;
    }

    public void setReportName(String reportName) {
        this.reportName = StringUtils.rightTrim(reportName);
    }

    public String getReportName() {
        return this.reportName;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public long getSerialNo() {
        return this.serialNo;
    }

    public void setLayRow(long layRow) {
        this.layRow = layRow;
    }

    public long getLayRow() {
        return this.layRow;
    }

    public void setLayCol(long layCol) {
        this.layCol = layCol;
    }

    public long getLayCol() {
        return this.layCol;
    }

    public void setWorkField(String workField) {
        this.workField = StringUtils.rightTrim(workField);
    }

    public String getWorkField() {
        return this.workField;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
