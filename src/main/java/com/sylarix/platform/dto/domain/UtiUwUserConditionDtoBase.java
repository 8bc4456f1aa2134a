/*
 * Holds one condition attached to a user's underwriting authority. It names the organisation,
 * approval model, node, risk category, risk, underwriting type and class it applies to. It also
 * holds one value of a factor identified by factor code and value number. String setters pass
 * through StringUtils.rightTrim before storing, while the three int fields are stored as given and
 * default to zero. A user code ties the condition to a user, and the creation time and status are
 * kept as plain strings.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户权限审核条件DTO
 */
public class UtiUwUserConditionDtoBase implements Serializable
{
  // 类的SerialVersionUID
  private static final long serialVersionUID = UtiUwUserConditionDtoBase.class.getName()
      .hashCode();

  private String comCode = ""; // 机构代码

  /**
   * An int here, while UtiUwLevelDtoBase keeps modelNo as a long, so moving a level's model number
   * into this field needs a narrowing cast.
   */
  private int modelNo = 0; // 模型编号

  private int nodeNo = 0; // 节点编号

  private String riskCategoryCode = ""; // 险种大类

  private String riskCode = ""; // 险种编号

  private String uwType = ""; // 核保类型

  private String classCode = ""; // 险种代码

  private String factorCode = ""; // 因素代码

  /**
   * Defaults to zero, so this class alone cannot tell an unset number from a real value numbered
   * zero.
   */
  private int factorValueNo = 0; // 因素值编号

  private String factorValue = ""; // 因素值

  private String remark = ""; // 备注

  /**
   * Kept as a string; no date format is enforced here.
   */
  private String createTime = ""; // 创建时间

  private String validStatus = ""; // 有效状态

  private String userCode = ""; // 用户代码

  /**
   * 缺省构造函数
   */
  public UtiUwUserConditionDtoBase()
  {
  }

  /**
   * 设置机构代码
   */
  public void setComCode(String comCode)
  {
    this.comCode = StringUtils.rightTrim(comCode);
  }

  /**
   * 获取机构代码
   */
  public String getComCode()
  {
    return this.comCode;
  }

  /**
   * 设置模型编号
   */
  public void setModelNo(int modelNo)
  {
    this.modelNo = modelNo;
  }

  /**
   * 获取模型编号
   */
  public int getModelNo()
  {
    return this.modelNo;
  }

  /**
   * 设置节点编号
   */
  public void setNodeNo(int nodeNo)
  {
    this.nodeNo = nodeNo;
  }

  /**
   * 获取节点编号
   */
  public int getNodeNo()
  {
    return this.nodeNo;
  }

  /**
   * 设置险种大类
   */
  public void setRiskCategoryCode(String riskCategoryCode)
  {
    this.riskCategoryCode = StringUtils.rightTrim(riskCategoryCode);
  }

  /**
   * 获取险种大类
   */
  public String getRiskCategoryCode()
  {
    return this.riskCategoryCode;
  }

  /**
   * 设置险种编号
   */
  public void setRiskCode(String riskCode)
  {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  /**
   * 获取险种编号
   */
  public String getRiskCode()
  {
    return this.riskCode;
  }

  /**
   * 设置核保类型
   */
  public void setUwType(String uwType)
  {
    this.uwType = StringUtils.rightTrim(uwType);
  }

  /**
   * 获取核保类型
   */
  public String getUwType()
  {
    return this.uwType;
  }

  /**
   * 设置险种代码
   */
  public void setClassCode(String classCode)
  {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  /**
   * 获取险种代码
   */
  public String getClassCode()
  {
    return this.classCode;
  }

  /**
   * 设置因素代码
   */
  public void setFactorCode(String factorCode)
  {
    this.factorCode = StringUtils.rightTrim(factorCode);
  }

  /**
   * 获取因素代码
   */
  public String getFactorCode()
  {
    return this.factorCode;
  }

  /**
   * 设置因素值编号
   */
  public void setFactorValueNo(int factorValueNo)
  {
    this.factorValueNo = factorValueNo;
  }

  /**
   * 获取因素值编号
   */
  public int getFactorValueNo()
  {
    return this.factorValueNo;
  }

  /**
   * 设置因素值
   */
  public void setFactorValue(String factorValue)
  {
    // Stored as returned by StringUtils.rightTrim, so comparisons against the read-back value
    // should expect that form rather than the raw input.
    this.factorValue = StringUtils.rightTrim(factorValue);
  }

  /**
   * 获取因素值
   */
  public String getFactorValue()
  {
    return this.factorValue;
  }

  /**
   * 设置备注
   */
  public void setRemark(String remark)
  {
    this.remark = StringUtils.rightTrim(remark);
  }

  /**
   * 获取备注
   */
  public String getRemark()
  {
    return this.remark;
  }

  /**
   * 设置创建时间
   */
  public void setCreateTime(String createTime)
  {
    this.createTime = StringUtils.rightTrim(createTime);
  }

  /**
   * 获取创建时间
   */
  public String getCreateTime()
  {
    return this.createTime;
  }

  /**
   * 设置有效状态
   */
  public void setValidStatus(String validStatus)
  {
    this.validStatus = StringUtils.rightTrim(validStatus);
  }

  /**
   * 获取有效状态
   */
  public String getValidStatus()
  {
    return this.validStatus;
  }

  /**
   * 设置用户代码
   */
  public void setUserCode(String userCode)
  {
    this.userCode = StringUtils.rightTrim(userCode);
  }

  /**
   * 获取用户代码
   */
  public String getUserCode()
  {
    return this.userCode;
  }
}
