/*
 * Holds an underwriting authority group: its number, description, organisation code and risk code.
 * String setters store their argument through StringUtils.rightTrim, strings start empty and the
 * group number starts at zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保权限组表DTO
 */
public class UwGroupDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private int groupNo = 0; // 组号

  private String groupDesc = ""; // 组描述

  private String comCode = ""; // 机构代码

  private String riskCode = ""; // 险种代码

  /**
   * 缺省构造函数
   */
  public UwGroupDtoBase()
  {
  }

  /**
   * 设置组号
   */
  public void setGroupNo(int groupNo)
  {
    this.groupNo = groupNo;
  }

  /**
   * 获取组号
   */
  public int getGroupNo()
  {
    return this.groupNo;
  }

  /**
   * 设置组描述
   */
  public void setGroupDesc(String groupDesc)
  {
    // UwGroupDto overrides this setter and the matching getter, so on those objects this method
    // and the groupDesc field here are bypassed.
    this.groupDesc = StringUtils.rightTrim(groupDesc);
  }

  /**
   * 获取组描述
   */
  public String getGroupDesc()
  {
    return this.groupDesc;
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
}
