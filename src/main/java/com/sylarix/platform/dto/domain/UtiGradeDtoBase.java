package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:等级配置表</p>
 * <p>Description: 等级配置表</p>
 * <p>@JT6GenClassComment(UtiGrade)</p>
 */
public class UtiGradeDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(等级代码) */
  private String gradeCode = "";
  
  /** @JT6GenFieldComment(等级名称) */
  private String gradeName = "";
  
  /** @JT6GenFieldComment(等级级别) */
  private String gradeLevel = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(等级标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 等级代码</p>
   * <p>@JT6GenMethodComment(setGradeCode)</p>
   * @param gradeCode : 等级代码
   */
  public void setGradeCode(String gradeCode) {
    // gradeCode goes through rightTrim, like every String setter in this class.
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
   * <p>Description: 等级名称</p>
   * <p>@JT6GenMethodComment(setGradeName)</p>
   * @param gradeName : 等级名称
   */
  public void setGradeName(String gradeName) {
    // gradeName is set independently of gradeCode. Nothing keeps them in step.
    this.gradeName = StringUtils.rightTrim(gradeName);
  }
  
  /**
   * <p>Description: 等级名称</p>
   * <p>@JT6GenMethodComment(getGradeName)</p>
   * @return : 等级名称
   */
  public String getGradeName() {
    return this.gradeName;
  }
  
  /**
   * <p>Description: 等级级别</p>
   * <p>@JT6GenMethodComment(setGradeLevel)</p>
   * @param gradeLevel : 等级级别
   */
  public void setGradeLevel(String gradeLevel) {
    // gradeLevel is a String, so comparing levels orders them as text. For example, "10" sorts
    // before "9".
    this.gradeLevel = StringUtils.rightTrim(gradeLevel);
  }
  
  /**
   * <p>Description: 等级级别</p>
   * <p>@JT6GenMethodComment(getGradeLevel)</p>
   * @return : 等级级别
   */
  public String getGradeLevel() {
    return this.gradeLevel;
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
   * <p>Description: 等级标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 等级标志
   */
  public void setFlag(String flag) {
    // Any flag string is accepted. No allowed values are enforced.
    this.flag = StringUtils.rightTrim(flag);
  }
  
  /**
   * <p>Description: 等级标志</p>
   * <p>@JT6GenMethodComment(getFlag)</p>
   * @return : 等级标志
   */
  public String getFlag() {
    return this.flag;
  }
  
}
