/*
 * Holds the coded fields of an underwriting factor definition as plain strings, each starting as
 * an empty string. Every setter routes its argument through StringUtils.rightTrim before storing
 * it, and every getter returns the stored value unchanged. What a caller reads back is therefore
 * the result of that utility, not necessarily the argument passed in. UtiUwFactorDto extends it
 * with display names, a user value and related lists.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保信息管理DTO
 */
public class UtiUwFactorDtoBase implements Serializable
{
  // 类的SerialVersionUID
  private static final long serialVersionUID = UtiUwFactorDtoBase.class.getName()
      .hashCode();

  private String uwType = ""; // 核保类型

  private String riskCategoryCode = ""; // 险种大类

  private String classCode = ""; // 险种代码

  private String factorCode = ""; // 因素代码

  private String factorName = ""; // 因素名称

  private String factorAttr = ""; // 因素属性

  /**
   * The nested UtiUwFactorDto.MultiSelectFlag class defines "C", "S" and "E" as codes for this
   * flag.
   */
  private String multiSelectFlag = ""; // 多选标志

  private String isCodeFlag = ""; // 是否代码

  /**
   * UtiUwFactorDto's constructor sets this to "1"; an instance of this base class alone keeps it
   * empty.
   */
  private String validStatus = ""; // 有效状态

  private String exampleValue = ""; // 动态因素示例值

  private String valueDesc = ""; // 值内容描述

  private String operator = ""; // 操作者

  private String remark = ""; // 备注

  /**
   * 缺省构造函数
   */
  public UtiUwFactorDtoBase()
  {
  }

  /**
   * 设置核保类型
   */
  public void setUwType(String uwType)
  {
    // Stores the result of StringUtils.rightTrim rather than the raw argument; for a null argument
    // the stored value is whatever that utility returns.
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
   * 设置因素名称
   */
  public void setFactorName(String factorName)
  {
    this.factorName = StringUtils.rightTrim(factorName);
  }

  /**
   * 获取因素名称
   */
  public String getFactorName()
  {
    return this.factorName;
  }

  /**
   * 设置因素属性
   */
  public void setFactorAttr(String factorAttr)
  {
    this.factorAttr = StringUtils.rightTrim(factorAttr);
  }

  /**
   * 获取因素属性
   */
  public String getFactorAttr()
  {
    return this.factorAttr;
  }

  /**
   * 设置多选标志
   */
  public void setMultiSelectFlag(String multiSelectFlag)
  {
    this.multiSelectFlag = StringUtils.rightTrim(multiSelectFlag);
  }

  /**
   * 获取多选标志
   */
  public String getMultiSelectFlag()
  {
    return this.multiSelectFlag;
  }

  /**
   * 设置是否代码
   */
  public void setIsCodeFlag(String isCodeFlag)
  {
    this.isCodeFlag = StringUtils.rightTrim(isCodeFlag);
  }

  /**
   * 获取是否代码
   */
  public String getIsCodeFlag()
  {
    return this.isCodeFlag;
  }

  /**
   * 设置有效状态
   */
  public void setValidStatus(String validStatus)
  {
    // Also called from the UtiUwFactorDto constructor, so overriding this setter in a subclass
    // changes how every new factor DTO is initialised.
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
   * 设置动态因素示例值
   */
  public void setExampleValue(String exampleValue)
  {
    this.exampleValue = StringUtils.rightTrim(exampleValue);
  }

  /**
   * 获取动态因素示例值
   */
  public String getExampleValue()
  {
    return this.exampleValue;
  }

  /**
   * 设置值内容描述
   */
  public void setValueDesc(String valueDesc)
  {
    this.valueDesc = StringUtils.rightTrim(valueDesc);
  }

  /**
   * 获取值内容描述
   */
  public String getValueDesc()
  {
    return this.valueDesc;
  }

  /**
   * 设置操作者
   */
  public void setOperator(String operator)
  {
    this.operator = StringUtils.rightTrim(operator);
  }

  /**
   * 获取操作者
   */
  public String getOperator()
  {
    return this.operator;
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
}
