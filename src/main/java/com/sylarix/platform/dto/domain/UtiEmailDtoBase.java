package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:邮件基表</p>
 * <p>Description: 邮件基表</p>
 * <p>@JT6GenClassComment(UtiEmail)</p>
 */
public class UtiEmailDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(邮件号) */
  private String emailID = "";
  
  /** @JT6GenFieldComment(标题) */
  private String title = "";
  
  /** @JT6GenFieldComment(操作代码) */
  private String operateCode = "";
  
  /** @JT6GenFieldComment(录入时间) */
  private DateTime inputTime = new DateTime();
  
  /** @JT6GenFieldComment(发送标志) */
  private String sendFlag = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(标志-不同行业的讨论准备不同的标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 邮件号</p>
   * <p>@JT6GenMethodComment(setEmailID)</p>
   * @param emailID : 邮件号
   */
  public void setEmailID(String emailID) {
    // emailID goes through rightTrim, like every String setter in this class.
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
   * <p>Description: 标题</p>
   * <p>@JT6GenMethodComment(setTitle)</p>
   * @param title : 标题
   */
  public void setTitle(String title) {
    this.title = StringUtils.rightTrim(title);
  }
  
  /**
   * <p>Description: 标题</p>
   * <p>@JT6GenMethodComment(getTitle)</p>
   * @return : 标题
   */
  public String getTitle() {
    return this.title;
  }
  
  /**
   * <p>Description: 操作代码</p>
   * <p>@JT6GenMethodComment(setOperateCode)</p>
   * @param operateCode : 操作代码
   */
  public void setOperateCode(String operateCode) {
    this.operateCode = StringUtils.rightTrim(operateCode);
  }
  
  /**
   * <p>Description: 操作代码</p>
   * <p>@JT6GenMethodComment(getOperateCode)</p>
   * @return : 操作代码
   */
  public String getOperateCode() {
    return this.operateCode;
  }
  
  /**
   * <p>Description: 录入时间</p>
   * <p>@JT6GenMethodComment(setInputTime)</p>
   * @param inputTime : 录入时间
   */
  public void setInputTime(DateTime inputTime) {
    // inputTime is stored as given, with no trim and no copy. Null is accepted, and the DateTime
    // is then shared with the caller.
    this.inputTime = inputTime;
  }
  
  /**
   * <p>Description: 录入时间</p>
   * <p>@JT6GenMethodComment(getInputTime)</p>
   * @return : 录入时间
   */
  public DateTime getInputTime() {
    // This returns the stored reference. On a new instance that is the DateTime built at
    // construction, not null.
    return this.inputTime;
  }
  
  /**
   * <p>Description: 发送标志</p>
   * <p>@JT6GenMethodComment(setSendFlag)</p>
   * @param sendFlag : 发送标志
   */
  public void setSendFlag(String sendFlag) {
    // sendFlag is a free string. No allowed values or state changes are enforced here.
    this.sendFlag = StringUtils.rightTrim(sendFlag);
  }
  
  /**
   * <p>Description: 发送标志</p>
   * <p>@JT6GenMethodComment(getSendFlag)</p>
   * @return : 发送标志
   */
  public String getSendFlag() {
    return this.sendFlag;
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(setRemark)</p>
   * @param remark : 备注
   */
  public void setRemark(String remark) {
    // remark is stored in its rightTrim form.
    this.remark = StringUtils.rightTrim(remark);
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(getRemark)</p>
   * @return : 备注
   */
  public String getRemark() {
    return this.remark;
  }
  
  /**
   * <p>Description: 标志-不同行业的讨论准备不同的标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 标志-不同行业的讨论准备不同的标志
   */
  public void setFlag(String flag) {
    // flag is separate from sendFlag. Setting one never changes the other.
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
