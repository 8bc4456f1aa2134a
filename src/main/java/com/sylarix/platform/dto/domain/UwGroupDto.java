/*
 * Extends an underwriting authority group with display text for the approval model, risk category,
 * organisation and node, plus a group description and a selection marker. Setters for the model
 * name, node name, choose flag and group description use StringUtils.rightTrim. The organisation
 * and risk-category name setters store their argument as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 核保权限组表DTO
 */
public class UwGroupDto extends UwGroupDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  private String modelNoName = ""; // 审批模型名称
  
  private String riskcName = "";//险种大类
  
  private String comCName="";// 机构
  
  private String nodeNoName = ""; // 节点名称
  
  /**
   * Hides the private groupDesc in UwGroupDtoBase; since both getGroupDesc and setGroupDesc are
   * overridden to use this field, the base field keeps its initial empty string for objects of
   * this class.
   */
  private String groupDesc="";//组描述

  private String chooseFlag = ""; // 选择标示
  
  /**
   * 缺省构造函数
   */
  public UwGroupDto()
  {
  }  
  
  public void setComCName(String comCName) {
		this.comCName = comCName;
	}

	public String getComCName() {
		return comCName;
	}


	public void setRiskcName(String riskcname) {
		this.riskcName = riskcname;
	}


	public String getRiskcName() {
		return riskcName;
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
	 * Pairs with the getter override below; overriding only one of the two would split reads and
	 * writes across two different fields.
	 */
	@Override
	public void setGroupDesc(String groupDesc) {
		this.groupDesc = StringUtils.rightTrim(groupDesc);
	}
	@Override
	public String getGroupDesc() {
		return groupDesc;
	}
	}
