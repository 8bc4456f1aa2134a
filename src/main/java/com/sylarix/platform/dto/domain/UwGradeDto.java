/*
 * Extends a user's grade record with display text for the approval model and node, a group
 * description and a selection marker. All four start empty and are stored through
 * StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户权限级别表DTO
 */
public class UwGradeDto extends UwGradeDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String modelNoName = ""; // 审批模型名称

  private String nodeNoName = ""; // 节点名称

  /**
   * Declared only here; UwGradeDtoBase has no group description, so code holding only the base
   * type cannot read it.
   */
  private String groupDesc = ""; // 组描述

  private String chooseFlag = ""; // 选择标示

  /**
   * 缺省构造函数
   */
  public UwGradeDto()
  {
  }

  /**
   * 设置审批模型名称
   */
  public void setModelNoName(String modelNoName)
  {
    this.modelNoName = StringUtils.rightTrim(modelNoName);
  }

  /**
   * 获取审批模型名称
   */
  public String getModelNoName()
  {
    return this.modelNoName;
  }

  /**
   * 设置节点名称
   */
  public void setNodeNoName(String nodeNoName)
  {
    this.nodeNoName = StringUtils.rightTrim(nodeNoName);
  }

  /**
   * 获取节点名称
   */
  public String getNodeNoName()
  {
    return this.nodeNoName;
  }

  /**
   * 设置选择标示
   */
  public void setChooseFlag(String chooseFlag)
  {
    this.chooseFlag = StringUtils.rightTrim(chooseFlag);
  }

  /**
   * 获取选择标示
   */
  public String getChooseFlag()
  {
    return this.chooseFlag;
  }

  /**
   * 设置组描述
   */
  public void setGroupDesc(String groupDesc)
  {
    this.groupDesc = StringUtils.rightTrim(groupDesc);
  }

  /**
   * 获取组描述
   */
  public String getGroupDesc()
  {
    return this.groupDesc;
  }
}
