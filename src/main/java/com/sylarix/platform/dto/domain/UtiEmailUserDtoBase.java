package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:发送用户</p>
 * <p>Description: 发送用户</p>
 * <p>@JT6GenClassComment(UtiEmailUser)</p>
 */
public class UtiEmailUserDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(邮件号) */
  private String emailID = "";
  
  /** @JT6GenFieldComment(用户代码) */
  private String userCode = "";
  
  /** @JT6GenFieldComment(类型) */
  private String type = "";
  
  
  /**
   * <p>Description: 邮件号</p>
   * <p>@JT6GenMethodComment(setEmailID)</p>
   * @param emailID : 邮件号
   */
  public void setEmailID(String emailID) {
    // emailID is stored as a plain string. Nothing here checks that a UtiEmailDtoBase with the
    // same emailID exists.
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
   * <p>Description: 用户代码</p>
   * <p>@JT6GenMethodComment(setUserCode)</p>
   * @param userCode : 用户代码
   */
  public void setUserCode(String userCode) {
    // userCode is not validated. Duplicate pairs of emailID and userCode are not prevented by this
    // class.
    this.userCode = StringUtils.rightTrim(userCode);
  }
  
  /**
   * <p>Description: 用户代码</p>
   * <p>@JT6GenMethodComment(getUserCode)</p>
   * @return : 用户代码
   */
  public String getUserCode() {
    return this.userCode;
  }
  
  /**
   * <p>Description: 类型</p>
   * <p>@JT6GenMethodComment(setType)</p>
   * @param type : 类型
   */
  public void setType(String type) {
    // type accepts any string. No allowed values are defined here.
    this.type = StringUtils.rightTrim(type);
  }
  
  /**
   * <p>Description: 类型</p>
   * <p>@JT6GenMethodComment(getType)</p>
   * @return : 类型
   */
  public String getType() {
    return this.type;
  }
  
}
