/*
 * Holds one row as a serializable bean, pairing a file name and a label number with a field name,
 * a selection flag, a table name and a general flag. All six fields are Strings that start empty,
 * and every setter passes its argument through StringUtils.rightTrim before storing it.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPfieldDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileName = ""; //文件名称

    /**
     * labelNo is held as text, not a number, and no parsing is done.
     */
    private String labelNo = ""; //台头编号

    private String fieldName = ""; //字段名

    /**
     * selFlag is stored after the trim, and nothing here limits it to particular values.
     */
    private String selFlag = ""; //选择标记

    private String tabName = ""; //表名

    private String flag = ""; //标志


  public UtiPfieldDtoBase() {}

    public void setFileName(String fileName) {
        this.fileName = StringUtils.rightTrim(fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public void setLabelNo(String labelNo) {
        this.labelNo = StringUtils.rightTrim(labelNo);
    }

    public String getLabelNo() {
        return labelNo;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = StringUtils.rightTrim(fieldName);
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setSelFlag(String selFlag) {
        this.selFlag = StringUtils.rightTrim(selFlag);
    }

    public String getSelFlag() {
        return selFlag;
    }

    public void setTabName(String tabName) {
        this.tabName = StringUtils.rightTrim(tabName);
    }

    public String getTabName() {
        return tabName;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }

}
