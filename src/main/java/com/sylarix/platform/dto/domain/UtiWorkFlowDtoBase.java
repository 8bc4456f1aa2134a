/*
 * Holds a workflow's name, sort code, message, note and flag as strings that start empty. Each
 * setter stores its argument through StringUtils.rightTrim, and each getter returns the stored
 * value.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 工作流信息DTO
 */
public class UtiWorkFlowDtoBase implements Serializable
{
  /**
   * Fixed at 1L, unlike the factor, level and condition DTOs above, whose IDs come from the hash
   * of their class name.
   */
  private static final long serialVersionUID = 1L;

  private String workflowName = ""; // 工作流名称

  /**
   * Kept as a string, so plain string comparison orders "10" before "9".
   */
  private String orderNo = ""; // 排序码

  private String message = ""; // 消息

  private String note = ""; // 描述

  private String flag = ""; // 标志字段

  /**
   * 缺省构造函数
   */
  public UtiWorkFlowDtoBase()
  {
  }

  /**
   * 设置工作流名称
   */
  public void setWorkflowName(String workflowName)
  {
    this.workflowName = StringUtils.rightTrim(workflowName);
  }

  /**
   * 获取工作流名称
   */
  public String getWorkflowName()
  {
    return this.workflowName;
  }

  /**
   * 设置排序码
   */
  public void setOrderNo(String orderNo)
  {
    this.orderNo = StringUtils.rightTrim(orderNo);
  }

  /**
   * 获取排序码
   */
  public String getOrderNo()
  {
    return this.orderNo;
  }

  /**
   * 设置消息
   */
  public void setMessage(String message)
  {
    this.message = StringUtils.rightTrim(message);
  }

  /**
   * 获取消息
   */
  public String getMessage()
  {
    return this.message;
  }

  /**
   * 设置描述
   */
  public void setNote(String note)
  {
    this.note = StringUtils.rightTrim(note);
  }

  /**
   * 获取描述
   */
  public String getNote()
  {
    return this.note;
  }

  /**
   * 设置标志字段
   */
  public void setFlag(String flag)
  {
    this.flag = StringUtils.rightTrim(flag);
  }

  /**
   * 获取标志字段
   */
  public String getFlag()
  {
    return this.flag;
  }
}
