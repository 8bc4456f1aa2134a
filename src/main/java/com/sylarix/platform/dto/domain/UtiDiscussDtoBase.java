package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:讨论基表</p>
 * <p>Description: 讨论基表</p>
 * <p>@JT6GenClassComment(UtiDiscuss)</p>
 */
public class UtiDiscussDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(讨论代码) */
  private String discussID = "";
  
  /** @JT6GenFieldComment(标题) */
  private String title = "";
  
  /** @JT6GenFieldComment(操作代码) */
  private String operateCode = "";
  
  /** @JT6GenFieldComment(录入时间) */
  private DateTime inputTime = new DateTime();
  
  /** @JT6GenFieldComment(系统代码) */
  private String systemCode = "";
  
  /** @JT6GenFieldComment(系统名称) */
  private String systemName = "";
  
  /** @JT6GenFieldComment(模块名称) */
  private String moduleName = "";
  
  /** @JT6GenFieldComment(业务号) */
  private String businessNo = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(标志-不同行业的讨论准备不同的标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 讨论代码</p>
   * <p>@JT6GenMethodComment(setDiscussID)</p>
   * @param discussID : 讨论代码
   */
  public void setDiscussID(String discussID) {
    // discussID goes through rightTrim, like every String setter in this class.
    this.discussID = StringUtils.rightTrim(discussID);
  }
  
  /**
   * <p>Description: 讨论代码</p>
   * <p>@JT6GenMethodComment(getDiscussID)</p>
   * @return : 讨论代码
   */
  public String getDiscussID() {
    // On a new instance this returns "" rather than null.
    return this.discussID;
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
    // Unlike the String setters, inputTime is stored as given, with no trim and no copy. Null is
    // accepted, and the caller and this object then hold the same DateTime.
    this.inputTime = inputTime;
  }
  
  /**
   * <p>Description: 录入时间</p>
   * <p>@JT6GenMethodComment(getInputTime)</p>
   * @return : 录入时间
   */
  public DateTime getInputTime() {
    // This returns the stored reference itself. On a new instance that is the DateTime created
    // when the object was built, not null.
    return this.inputTime;
  }
  
  /**
   * <p>Description: 系统代码</p>
   * <p>@JT6GenMethodComment(setSystemCode)</p>
   * @param systemCode : 系统代码
   */
  public void setSystemCode(String systemCode) {
    // systemCode and systemName are set independently. Nothing keeps the name in step with the
    // code.
    this.systemCode = StringUtils.rightTrim(systemCode);
  }
  
  /**
   * <p>Description: 系统代码</p>
   * <p>@JT6GenMethodComment(getSystemCode)</p>
   * @return : 系统代码
   */
  public String getSystemCode() {
    return this.systemCode;
  }
  
  /**
   * <p>Description: 系统名称</p>
   * <p>@JT6GenMethodComment(setSystemName)</p>
   * @param systemName : 系统名称
   */
  public void setSystemName(String systemName) {
    this.systemName = StringUtils.rightTrim(systemName);
  }
  
  /**
   * <p>Description: 系统名称</p>
   * <p>@JT6GenMethodComment(getSystemName)</p>
   * @return : 系统名称
   */
  public String getSystemName() {
    return this.systemName;
  }
  
  /**
   * <p>Description: 模块名称</p>
   * <p>@JT6GenMethodComment(setModuleName)</p>
   * @param moduleName : 模块名称
   */
  public void setModuleName(String moduleName) {
    // moduleName is free text. It is not checked against systemCode.
    this.moduleName = StringUtils.rightTrim(moduleName);
  }
  
  /**
   * <p>Description: 模块名称</p>
   * <p>@JT6GenMethodComment(getModuleName)</p>
   * @return : 模块名称
   */
  public String getModuleName() {
    return this.moduleName;
  }
  
  /**
   * <p>Description: 业务号</p>
   * <p>@JT6GenMethodComment(setBusinessNo)</p>
   * @param businessNo : 业务号
   */
  public void setBusinessNo(String businessNo) {
    // businessNo is stored as a plain string, with no format or existence check.
    this.businessNo = StringUtils.rightTrim(businessNo);
  }
  
  /**
   * <p>Description: 业务号</p>
   * <p>@JT6GenMethodComment(getBusinessNo)</p>
   * @return : 业务号
   */
  public String getBusinessNo() {
    return this.businessNo;
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(setRemark)</p>
   * @param remark : 备注
   */
  public void setRemark(String remark) {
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
    // Any flag string is accepted. No allowed values are defined in this class.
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
