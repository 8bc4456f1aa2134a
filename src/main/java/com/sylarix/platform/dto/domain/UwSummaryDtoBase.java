/*
 * Holds one factor value recorded against a business number during underwriting. It names the
 * type, class and risk the value belongs to, which submission it came from, and the factor code
 * and attribute. It also holds the value with its number and description, a dynamic marker and a
 * status. String setters store through StringUtils.rightTrim and default to empty strings, while
 * the two int fields are stored unchanged and default to zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保要素信息表DTO
 */
public class UwSummaryDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String uwType = ""; // 核保类型

  private String classCode = ""; // 险种分类

  private String businessNo = ""; // 业务号码

  /**
   * Defaults to zero, so a record whose count was never set reads as zero submissions.
   */
  private int submitTimes = 0; // 提交次数

  private String factorCode = ""; // 要素代码

  private String factorAttr = ""; // 核保要素属性

  private String riskCode = ""; // 险种代码

  /**
   * Defaults to zero, so an unset number reads the same as a value numbered zero.
   */
  private int factorValueNo = 0; // 要素值编号

  private String factorValue = ""; // 要素值

  /**
   * Stored as a free string; no allowed values are checked here.
   */
  private String isDynamic = ""; // 是否动态要素

  private String valueDesc = ""; // 要素值描述

  private String validStatus = ""; // 状态

  /**
   * 缺省构造函数
   */
  public UwSummaryDtoBase()
  {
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
   * 设置险种分类
   */
  public void setClassCode(String classCode)
  {
    this.classCode = StringUtils.rightTrim(classCode);
  }

  /**
   * 获取险种分类
   */
  public String getClassCode()
  {
    return this.classCode;
  }

  /**
   * 设置业务号码
   */
  public void setBusinessNo(String businessNo)
  {
    this.businessNo = StringUtils.rightTrim(businessNo);
  }

  /**
   * 获取业务号码
   */
  public String getBusinessNo()
  {
    return this.businessNo;
  }

  /**
   * 设置提交次数
   */
  public void setSubmitTimes(int submitTimes)
  {
    this.submitTimes = submitTimes;
  }

  /**
   * 获取提交次数
   */
  public int getSubmitTimes()
  {
    return this.submitTimes;
  }

  /**
   * 设置要素代码
   */
  public void setFactorCode(String factorCode)
  {
    this.factorCode = StringUtils.rightTrim(factorCode);
  }

  /**
   * 获取要素代码
   */
  public String getFactorCode()
  {
    return this.factorCode;
  }

  /**
   * 设置核保要素属性
   */
  public void setFactorAttr(String factorAttr)
  {
    this.factorAttr = StringUtils.rightTrim(factorAttr);
  }

  /**
   * 获取核保要素属性
   */
  public String getFactorAttr()
  {
    return this.factorAttr;
  }

  /**
   * 设置险种代码
   */
  public void setRiskCode(String riskCode)
  {
    this.riskCode = StringUtils.rightTrim(riskCode);
  }

  /**
   * 获取险种代码
   */
  public String getRiskCode()
  {
    return this.riskCode;
  }

  /**
   * 设置要素值编号
   */
  public void setFactorValueNo(int factorValueNo)
  {
    this.factorValueNo = factorValueNo;
  }

  /**
   * 获取要素值编号
   */
  public int getFactorValueNo()
  {
    return this.factorValueNo;
  }

  /**
   * 设置要素值
   */
  public void setFactorValue(String factorValue)
  {
    this.factorValue = StringUtils.rightTrim(factorValue);
  }

  /**
   * 获取要素值
   */
  public String getFactorValue()
  {
    return this.factorValue;
  }

  /**
   * 设置是否动态要素
   */
  public void setIsDynamic(String isDynamic)
  {
    this.isDynamic = StringUtils.rightTrim(isDynamic);
  }

  /**
   * 获取是否动态要素
   */
  public String getIsDynamic()
  {
    return this.isDynamic;
  }

  /**
   * 设置要素值描述
   */
  public void setValueDesc(String valueDesc)
  {
    this.valueDesc = StringUtils.rightTrim(valueDesc);
  }

  /**
   * 获取要素值描述
   */
  public String getValueDesc()
  {
    return this.valueDesc;
  }

  /**
   * 设置状态
   */
  public void setValidStatus(String validStatus)
  {
    // UwSummaryDto's constructor calls this with "1", so an override of this setter in a subclass
    // also runs during that construction.
    this.validStatus = StringUtils.rightTrim(validStatus);
  }

  /**
   * 获取状态
   */
  public String getValidStatus()
  {
    return this.validStatus;
  }
}
