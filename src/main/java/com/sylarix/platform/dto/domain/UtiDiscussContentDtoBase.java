package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:讨论内容</p>
 * <p>Description: 讨论内容</p>
 * <p>@JT6GenClassComment(UtiDiscussContent)</p>
 */
public class UtiDiscussContentDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(讨论代码) */
  private String discussID = "";
  
  /** @JT6GenFieldComment(序号) */
  private int serialNo = 0;
  
  /** @JT6GenFieldComment(内容) */
  private String context = "";
  
  /** @JT6GenFieldComment(标志-不同行业的讨论准备不同的标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 讨论代码</p>
   * <p>@JT6GenMethodComment(setDiscussID)</p>
   * @param discussID : 讨论代码
   */
  public void setDiscussID(String discussID) {
    // discussID goes through rightTrim like the other String fields. Only serialNo is stored
    // without it.
    this.discussID = StringUtils.rightTrim(discussID);
  }
  
  /**
   * <p>Description: 讨论代码</p>
   * <p>@JT6GenMethodComment(getDiscussID)</p>
   * @return : 讨论代码
   */
  public String getDiscussID() {
    return this.discussID;
  }
  
  /**
   * <p>Description: 序号</p>
   * <p>@JT6GenMethodComment(setSerialNo)</p>
   * @param serialNo : 序号
   */
  public void setSerialNo(int serialNo) {
    // serialNo is stored unchanged, with no range check, so negative numbers and duplicates are
    // accepted. It also defaults to 0, so an unset number and an explicit 0 look the same.
    this.serialNo = serialNo;
  }
  
  /**
   * <p>Description: 序号</p>
   * <p>@JT6GenMethodComment(getSerialNo)</p>
   * @return : 序号
   */
  public int getSerialNo() {
    return this.serialNo;
  }
  
  /**
   * <p>Description: 内容</p>
   * <p>@JT6GenMethodComment(setContext)</p>
   * @param context : 内容
   */
  public void setContext(String context) {
    // context holds the text for one serialNo. Splitting a long text across several serial numbers
    // is left to the caller.
    this.context = StringUtils.rightTrim(context);
  }
  
  /**
   * <p>Description: 内容</p>
   * <p>@JT6GenMethodComment(getContext)</p>
   * @return : 内容
   */
  public String getContext() {
    return this.context;
  }
  
  /**
   * <p>Description: 标志-不同行业的讨论准备不同的标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 标志-不同行业的讨论准备不同的标志
   */
  public void setFlag(String flag) {
    // Any flag string is accepted. This class defines no allowed values.
    this.flag = StringUtils.rightTrim(flag);
  }
  
  /**
   * <p>Description: 标志-不同行业的讨论准备不同的标志</p>
   * <p>@JT6GenMethodComment(getFlag)</p>
   * @return : 标志-不同行业的讨论准备不同的标志
   */
  public String getFlag() {
    return this.flag;
  }
  
}
