/*
 * Holds one field description as a serializable bean: a file and label number, the field's name,
 * meaning and format, and a flag. All six fields are Strings that start empty. Every setter passes
 * its argument through StringUtils.rightTrim before storing it, and the getters return the stored
 * value.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiPlstDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;

  private String fileName = ""; //文件名称

  /**
   * labelNo is held as a String, not a number.
   */
  private String labelNo = ""; //台头编号

  private String fieldName = ""; //字段名

  private String fieldMeaning = ""; //字段含义

  /**
   * fieldFormat is stored as text only, and no format string is parsed or validated here.
   */
  private String fieldFormat = ""; //字段格式

  private String flag = ""; //标志


  public UtiPlstDtoBase() {
  }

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

  public void setFieldMeaning(String fieldMeaning) {
    this.fieldMeaning = StringUtils.rightTrim(fieldMeaning);
  }

  public String getFieldMeaning() {
    return fieldMeaning;
  }

  public void setFieldFormat(String fieldFormat) {
    this.fieldFormat = StringUtils.rightTrim(fieldFormat);
  }

  public String getFieldFormat() {
    return fieldFormat;
  }

  public void setFlag(String flag) {
    this.flag = StringUtils.rightTrim(flag);
  }

  public String getFlag() {
    return flag;
  }

}
