/*
 * Holds one selection entry for a file as a serializable bean: an order number, a field name, a
 * selection flag, a table name, a condition text and a flag. All seven fields are Strings that
 * start empty, and every setter passes its argument through StringUtils.rightTrim before storing
 * it.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPseleDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileName = ""; //文件名称

    /**
     * orderNo is held as text, not a number, so comparing two values as Strings orders them
     * character by character.
     */
    private String orderNo = ""; //顺序号

    private String fieldName = ""; //字段名

    private String selFlag = ""; //选择标记

    private String tabName = ""; //表名

    /**
     * whereClause is stored after the trim, and nothing here parses or checks it.
     */
    private String whereClause = ""; //简单条件

    private String flag = ""; //标志


  public UtiPseleDtoBase() {}

    public void setFileName(String fileName) {
        this.fileName = StringUtils.rightTrim(fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = StringUtils.rightTrim(orderNo);
    }

    public String getOrderNo() {
        return orderNo;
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

    public void setWhereClause(String whereClause) {
        this.whereClause = StringUtils.rightTrim(whereClause);
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }

}
