/*
 * Holds one user's underwriting authority record, tying a user to an organisation, a risk and a
 * class, an approval model and node, a validity window, a status, a flag and an underwriting type.
 * String setters pass their argument through StringUtils.rightTrim, except the class-code setter,
 * which stores it as given. Numeric fields are stored unchanged and default to zero, and strings
 * default to empty.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户审核权限管理DTO
 */
public class UtiUwLevelDtoBase implements Serializable
{
  // 类的SerialVersionUID
  private static final long serialVersionUID = UtiUwLevelDtoBase.class.getName()
      .hashCode();

  private String userCode = ""; // 用户代码

  private String comCode = ""; // 机构代码

  private String riskCode = ""; // 险种代码

  /**
   * A long here, while UtiUwUserConditionDtoBase and UwGradeDtoBase keep modelNo as an int, so
   * copying this value into them needs a cast that drops bits beyond the int range.
   */
  private long modelNo = 0l; // 模型编号

  private int nodeNo = 0; // 节点编号

  /**
   * Dates are kept as strings with no parsing or format check here, so keeping the start before
   * the end is left to callers.
   */
  private String startDate = ""; // 起始时间

  private String endDate = ""; // 截止时间

  private String validStatus = ""; // 有效状态

  private String flag = ""; // 标志字段

  private String uwType = ""; // 核保类型
  
  private String classCode = "";

  /**
   * 缺省构造函数
   */
  public UtiUwLevelDtoBase()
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

  /**
   * 设置模型编号
   */
  public void setModelNo(long modelNo)
  {
    this.modelNo = modelNo;
  }

  /**
   * 获取模型编号
   */
  public long getModelNo()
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
   * 设置起始时间
   */
  public void setStartDate(String startDate)
  {
    this.startDate = StringUtils.rightTrim(startDate);
  }

  /**
   * 获取起始时间
   */
  public String getStartDate()
  {
    return this.startDate;
  }

  /**
   * 设置截止时间
   */
  public void setEndDate(String endDate)
  {
    this.endDate = StringUtils.rightTrim(endDate);
  }

  /**
   * 获取截止时间
   */
  public String getEndDate()
  {
    return this.endDate;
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

	public String getClassCode() {
		return classCode;
	}

	/**
	 * Unlike every other string setter in this class, stores the argument without
	 * StringUtils.rightTrim, so null is stored as null and the value keeps whatever form the
	 * caller gave.
	 */
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
  
  
}
