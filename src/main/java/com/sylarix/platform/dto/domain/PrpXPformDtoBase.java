/*
 * Holds one row of six String fields and two long values, layRow and layCol. The Strings start
 * empty and the longs start at 0L. The String setters store StringUtils.rightTrim of the argument,
 * and the long setters store the value unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险种打印格式表PrpXPform的数据传输对象基类
 */
public class PrpXPformDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    /**
     * endorType and endorTypeName are set independently, so changing one does not update the
     * other. A caller that changes the type must also set the name to keep the two matching.
     */
    private String endorType = "";
    private String endorTypeName = "";
    /**
     * layRow and layCol are plain longs with no range check. Both start at 0L, so an entry that
     * was never set reads as row 0, column 0.
     */
    private long layRow = 0L;
    private long layCol = 0L;
    private String formName = "";
    /**
     * tableName here is separate from formName; each has its own setter and is trimmed on its own.
     */
    private String tableName = "";
    private String flag = "";

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setEndorType(String endorType) {
        this.endorType = StringUtils.rightTrim(endorType);
    }

    public String getEndorType() {
        return this.endorType;
    }

    public void setEndorTypeName(String endorTypeName) {
        this.endorTypeName = StringUtils.rightTrim(endorTypeName);
    }

    public String getEndorTypeName() {
        return this.endorTypeName;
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

    public void setFormName(String formName) {
        this.formName = StringUtils.rightTrim(formName);
    }

    public String getFormName() {
        return this.formName;
    }

    public void setTableName(String tableName) {
        this.tableName = StringUtils.rightTrim(tableName);
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
