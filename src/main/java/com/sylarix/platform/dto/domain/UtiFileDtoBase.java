package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:文件基表</p>
 * <p>Description: 文件基表</p>
 * <p>@JT6GenClassComment(UtiFile)</p>
 */
public class UtiFileDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(文件名称-包含全路径) */
  private String fileName = "";
  
  /** @JT6GenFieldComment(行号) */
  private long lineNo = 0;
  
  /** @JT6GenFieldComment(文本信息) */
  private String text = "";
  
  
  /**
   * <p>Description: 文件名称-包含全路径</p>
   * <p>@JT6GenMethodComment(setFileName)</p>
   * @param fileName : 文件名称-包含全路径
   */
  public void setFileName(String fileName) {
    // fileName is kept as one string and is not parsed or checked as a path.
    this.fileName = StringUtils.rightTrim(fileName);
  }
  
  /**
   * <p>Description: 文件名称-包含全路径</p>
   * <p>@JT6GenMethodComment(getFileName)</p>
   * @return : 文件名称-包含全路径
   */
  public String getFileName() {
    return this.fileName;
  }
  
  /**
   * <p>Description: 行号</p>
   * <p>@JT6GenMethodComment(setLineNo)</p>
   * @param lineNo : 行号
   */
  public void setLineNo(long lineNo) {
    // lineNo is stored as given, with no check for zero, negative values or duplicates. It also
    // defaults to 0, so an unset line and line 0 look the same.
    this.lineNo = lineNo;
  }
  
  /**
   * <p>Description: 行号</p>
   * <p>@JT6GenMethodComment(getLineNo)</p>
   * @return : 行号
   */
  public long getLineNo() {
    return this.lineNo;
  }
  
  /**
   * <p>Description: 文本信息</p>
   * <p>@JT6GenMethodComment(setText)</p>
   * @param text : 文本信息
   */
  public void setText(String text) {
    // text holds one line's content in its rightTrim form.
    this.text = StringUtils.rightTrim(text);
  }
  
  /**
   * <p>Description: 文本信息</p>
   * <p>@JT6GenMethodComment(getText)</p>
   * @return : 文本信息
   */
  public String getText() {
    return this.text;
  }
  
}
