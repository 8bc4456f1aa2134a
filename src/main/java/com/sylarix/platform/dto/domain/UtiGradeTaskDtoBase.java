package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:等级任务关联表</p>
 * <p>Description: 等级任务关联表</p>
 * <p>@JT6GenClassComment(UtiGradeTask)</p>
 */
public class UtiGradeTaskDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(等级代码) */
  private String gradeCode = "";
  
  /** @JT6GenFieldComment(任务代码) */
  private String taskCode = "";
  
  /** @JT6GenFieldComment(权限值) */
  private String value = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(等级任务标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 等级代码</p>
   * <p>@JT6GenMethodComment(setGradeCode)</p>
   * @param gradeCode : 等级代码
   */
  public void setGradeCode(String gradeCode) {
    // gradeCode and taskCode are set by separate calls. Nothing here checks that the pair is
    // unique or that either code exists.
    this.gradeCode = StringUtils.rightTrim(gradeCode);
  }
  
  /**
   * <p>Description: 等级代码</p>
   * <p>@JT6GenMethodComment(getGradeCode)</p>
   * @return : 等级代码
   */
  public String getGradeCode() {
    return this.gradeCode;
  }
  
  /**
   * <p>Description: 任务代码</p>
   * <p>@JT6GenMethodComment(setTaskCode)</p>
   * @param taskCode : 任务代码
   */
  public void setTaskCode(String taskCode) {
    // taskCode is stored in its rightTrim form.
    this.taskCode = StringUtils.rightTrim(taskCode);
  }
  
  /**
   * <p>Description: 任务代码</p>
   * <p>@JT6GenMethodComment(getTaskCode)</p>
   * @return : 任务代码
   */
  public String getTaskCode() {
    return this.taskCode;
  }
  
  /**
   * <p>Description: 权限值</p>
   * <p>@JT6GenMethodComment(setValue)</p>
   * @param value : 权限值
   */
  public void setValue(String value) {
    // value is kept as a String, with no format or range check. Any reading of it as a permission
    // is left to the caller.
    this.value = StringUtils.rightTrim(value);
  }
  
  /**
   * <p>Description: 权限值</p>
   * <p>@JT6GenMethodComment(getValue)</p>
   * @return : 权限值
   */
  public String getValue() {
    return this.value;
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
   * <p>Description: 等级任务标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 等级任务标志
   */
  public void setFlag(String flag) {
    // Any flag string is accepted. This class defines no allowed values.
    this.flag = StringUtils.rightTrim(flag);
  }
  
  /**
   * <p>Description: 等级任务标志</p>
   * <p>@JT6GenMethodComment(getFlag)</p>
   * @return : 等级任务标志
   */
  public String getFlag() {
    return this.flag;
  }
  
}
