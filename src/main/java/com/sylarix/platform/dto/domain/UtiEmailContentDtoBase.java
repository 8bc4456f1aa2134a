package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:邮件内容</p>
 * <p>Description: 邮件内容</p>
 * <p>@JT6GenClassComment(UtiEmailContent)</p>
 */
public class UtiEmailContentDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(邮件号) */
  private String emailID = "";
  
  /** @JT6GenFieldComment(序号) */
  private int serialNo = 0;
  
  /** @JT6GenFieldComment(内容) */
  private String context = "";
  
  /** @JT6GenFieldComment(标志-不同行业的讨论准备不同的标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 邮件号</p>
   * <p>@JT6GenMethodComment(setEmailID)</p>
   * @param emailID : 邮件号
   */
  public void setEmailID(String emailID) {
    // emailID goes through rightTrim like the other String fields. Only serialNo is stored raw.
    this.emailID = StringUtils.rightTrim(emailID);
  }
  
  /**
   * <p>Description: 邮件号</p>
   * <p>@JT6GenMethodComment(getEmailID)</p>
   * @return : 邮件号
   */
  public String getEmailID() {
    return this.emailID;
  }
  
  /**
   * <p>Description: 序号</p>
   * <p>@JT6GenMethodComment(setSerialNo)</p>
   * @param serialNo : 序号
   */
  public void setSerialNo(int serialNo) {
    // serialNo is stored unchanged, with no range or uniqueness check. It defaults to 0, so an
    // unset number and an explicit 0 cannot be told apart.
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
    // context holds the text for one serialNo. Ordering pieces by serialNo is left to the caller.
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
    // Any flag string is accepted. This class enforces no set of values.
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
