package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title: 计费配置表</p>
 * <p>Description: 计费配置表</p>
 */
public class UtiJfeeConfigDtoBase implements java.io.Serializable {
 /** : 类的序列版本UID */ 
  private static final long serialVersionUID = 1L;
  /** : 机构代码 */
  private String comCode = "";
  /** : 计费险种 */
  private String riskCode = "";
  /** : 配置代码 */
  private String configCode = "";
  /** : 配置值 */
  private String configValues = "";
  /** : 标志 */
  private String flag = "";


  /**
   * <p>Description: comCode</p>
   * <p>@param comCode : </p>
   */
  public void setComCode(String comCode) {
     // comCode goes through rightTrim, like every String setter in this class.
     this.comCode = StringUtils.rightTrim(comCode);
  }

  /**
   * <p>Description: comCode</p>
   * <p>@return : </p>
   */
  public String getComCode() {
     return this.comCode;
  }

  /**
   * <p>Description: riskCode</p>
   * <p>@param riskCode : </p>
   */
  public void setRiskCode(String riskCode) {
     // riskCode is set independently of comCode. Nothing here checks the combination.
     this.riskCode = StringUtils.rightTrim(riskCode);
  }

  /**
   * <p>Description: riskCode</p>
   * <p>@return : </p>
   */
  public String getRiskCode() {
     return this.riskCode;
  }

  /**
   * <p>Description: configCode</p>
   * <p>@param configCode : </p>
   */
  public void setConfigCode(String configCode) {
     // configCode is a plain string. It is not checked against any config table.
     this.configCode = StringUtils.rightTrim(configCode);
  }

  /**
   * <p>Description: configCode</p>
   * <p>@return : </p>
   */
  public String getConfigCode() {
     return this.configCode;
  }

  /**
   * <p>Description: configValues</p>
   * <p>@param configValues : </p>
   */
  public void setConfigValues(String configValues) {
     // configValues is one String despite the plural name. This class does no splitting or
     // parsing.
     this.configValues = StringUtils.rightTrim(configValues);
  }

  /**
   * <p>Description: configValues</p>
   * <p>@return : </p>
   */
  public String getConfigValues() {
     return this.configValues;
  }

  /**
   * <p>Description: flag</p>
   * <p>@param flag : </p>
   */
  public void setFlag(String flag) {
     // Any flag string is accepted. No allowed values are enforced.
     this.flag = StringUtils.rightTrim(flag);
  }

  /**
   * <p>Description: flag</p>
   * <p>@return : </p>
   */
  public String getFlag() {
     return this.flag;
  }

}
