/*
 * Links a user code to an approval model, a node and a group number. The user code is stored
 * through StringUtils.rightTrim, and the three ints are stored as given, each defaulting to zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户权限级别表DTO
 */
public class UwGradeDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String userCode = ""; // 用户代码

  private int modelNo = 0; // 审批模型

  private int nodeNo = 0; // 节点号

  /**
   * Defaults to zero, so an unset group cannot be told apart from a group numbered zero here.
   */
  private int groupNo = 0; // 组号

  /**
   * 缺省构造函数
   */
  public UwGradeDtoBase()
  {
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

  /**
   * 设置审批模型
   */
  public void setModelNo(int modelNo)
  {
    this.modelNo = modelNo;
  }

  /**
   * 获取审批模型
   */
  public int getModelNo()
  {
    return this.modelNo;
  }

  /**
   * 设置节点号
   */
  public void setNodeNo(int nodeNo)
  {
    this.nodeNo = nodeNo;
  }

  /**
   * 获取节点号
   */
  public int getNodeNo()
  {
    return this.nodeNo;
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
}
