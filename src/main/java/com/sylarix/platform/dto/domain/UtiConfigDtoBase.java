package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title:系统配置</p>
 * <p>Description: 系统配置</p>
 * <p>@JT6GenClassComment(UtiConfig)</p>
 */
public class UtiConfigDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  /** @JT6GenFieldComment(配置代码) */
  private String configCode = "";
  
  /** @JT6GenFieldComment(配置中文名称) */
  private String configCName = "";
  
  /** @JT6GenFieldComment(配置英文名称) */
  private String configEName = "";
  
  /** @JT6GenFieldComment(配置类型) */
  private String configType = "";
  
  /** @JT6GenFieldComment(配置值类型) */
  private String valueType = "";
  
  /** @JT6GenFieldComment(配置值) */
  private String configValue = "";
  
  /** @JT6GenFieldComment(配置那张表) */
  private String configTable = "";
  
  /** @JT6GenFieldComment(配置查询列1) */
  private String configSelectColomn1 = "";
  
  /** @JT6GenFieldComment(配置查询列2) */
  private String configSelectColomn2 = "";
  
  /** @JT6GenFieldComment(配置查询列3) */
  private String configSelectColomn3 = "";
  
  /** @JT6GenFieldComment(配置查询Where列) */
  private String configWhereColomn = "";
  
  /** @JT6GenFieldComment(配置查询Where列的值) */
  private String configWhereValue = "";
  
  /** @JT6GenFieldComment(信息类型工程文件夹名称) */
  private String messageType = "";
  
  /** @JT6GenFieldComment(备注) */
  private String remark = "";
  
  /** @JT6GenFieldComment(标志) */
  private String flag = "";
  
  
  /**
   * <p>Description: 配置代码</p>
   * <p>@JT6GenMethodComment(setConfigCode)</p>
   * @param configCode : 配置代码
   */
  public void setConfigCode(String configCode) {
    // Like every String setter here, this stores what StringUtils.rightTrim returns, not the raw
    // argument. A getter may therefore not echo the exact string passed in, so compare against the
    // stored form.
    this.configCode = StringUtils.rightTrim(configCode);
  }
  
  /**
   * <p>Description: 配置代码</p>
   * <p>@JT6GenMethodComment(getConfigCode)</p>
   * @return : 配置代码
   */
  public String getConfigCode() {
    // On a new instance this returns "" rather than null, because the field starts as an empty
    // string.
    return this.configCode;
  }
  
  /**
   * <p>Description: 配置中文名称</p>
   * <p>@JT6GenMethodComment(setConfigCName)</p>
   * @param configCName : 配置中文名称
   */
  public void setConfigCName(String configCName) {
    this.configCName = StringUtils.rightTrim(configCName);
  }
  
  /**
   * <p>Description: 配置中文名称</p>
   * <p>@JT6GenMethodComment(getConfigCName)</p>
   * @return : 配置中文名称
   */
  public String getConfigCName() {
    return this.configCName;
  }
  
  /**
   * <p>Description: 配置英文名称</p>
   * <p>@JT6GenMethodComment(setConfigEName)</p>
   * @param configEName : 配置英文名称
   */
  public void setConfigEName(String configEName) {
    // The Chinese and English names are set separately. Nothing keeps them in step with each other
    // or with configCode.
    this.configEName = StringUtils.rightTrim(configEName);
  }
  
  /**
   * <p>Description: 配置英文名称</p>
   * <p>@JT6GenMethodComment(getConfigEName)</p>
   * @return : 配置英文名称
   */
  public String getConfigEName() {
    return this.configEName;
  }
  
  /**
   * <p>Description: 配置类型</p>
   * <p>@JT6GenMethodComment(setConfigType)</p>
   * @param configType : 配置类型
   */
  public void setConfigType(String configType) {
    this.configType = StringUtils.rightTrim(configType);
  }
  
  /**
   * <p>Description: 配置类型</p>
   * <p>@JT6GenMethodComment(getConfigType)</p>
   * @return : 配置类型
   */
  public String getConfigType() {
    return this.configType;
  }
  
  /**
   * <p>Description: 配置值类型</p>
   * <p>@JT6GenMethodComment(setValueType)</p>
   * @param valueType : 配置值类型
   */
  public void setValueType(String valueType) {
    // valueType is only a label. Nothing in this class checks configValue against it.
    this.valueType = StringUtils.rightTrim(valueType);
  }
  
  /**
   * <p>Description: 配置值类型</p>
   * <p>@JT6GenMethodComment(getValueType)</p>
   * @return : 配置值类型
   */
  public String getValueType() {
    return this.valueType;
  }
  
  /**
   * <p>Description: 配置值</p>
   * <p>@JT6GenMethodComment(setConfigValue)</p>
   * @param configValue : 配置值
   */
  public void setConfigValue(String configValue) {
    // configValue is always held as a String, whatever valueType says. Any conversion to a number
    // or date is left to the caller.
    this.configValue = StringUtils.rightTrim(configValue);
  }
  
  /**
   * <p>Description: 配置值</p>
   * <p>@JT6GenMethodComment(getConfigValue)</p>
   * @return : 配置值
   */
  public String getConfigValue() {
    return this.configValue;
  }
  
  /**
   * <p>Description: 配置那张表</p>
   * <p>@JT6GenMethodComment(setConfigTable)</p>
   * @param configTable : 配置那张表
   */
  public void setConfigTable(String configTable) {
    // configTable, the three select columns and the where column and value are plain strings.
    // Nothing here checks that they name a real table or column, or that they agree with each
    // other.
    this.configTable = StringUtils.rightTrim(configTable);
  }
  
  /**
   * <p>Description: 配置那张表</p>
   * <p>@JT6GenMethodComment(getConfigTable)</p>
   * @return : 配置那张表
   */
  public String getConfigTable() {
    return this.configTable;
  }
  
  /**
   * <p>Description: 配置查询列1</p>
   * <p>@JT6GenMethodComment(setConfigSelectColomn1)</p>
   * @param configSelectColomn1 : 配置查询列1
   */
  public void setConfigSelectColomn1(String configSelectColomn1) {
    // The three select columns are independent. Setting one leaves the other two at their current
    // value, which is "" until set.
    this.configSelectColomn1 = StringUtils.rightTrim(configSelectColomn1);
  }
  
  /**
   * <p>Description: 配置查询列1</p>
   * <p>@JT6GenMethodComment(getConfigSelectColomn1)</p>
   * @return : 配置查询列1
   */
  public String getConfigSelectColomn1() {
    return this.configSelectColomn1;
  }
  
  /**
   * <p>Description: 配置查询列2</p>
   * <p>@JT6GenMethodComment(setConfigSelectColomn2)</p>
   * @param configSelectColomn2 : 配置查询列2
   */
  public void setConfigSelectColomn2(String configSelectColomn2) {
    this.configSelectColomn2 = StringUtils.rightTrim(configSelectColomn2);
  }
  
  /**
   * <p>Description: 配置查询列2</p>
   * <p>@JT6GenMethodComment(getConfigSelectColomn2)</p>
   * @return : 配置查询列2
   */
  public String getConfigSelectColomn2() {
    return this.configSelectColomn2;
  }
  
  /**
   * <p>Description: 配置查询列3</p>
   * <p>@JT6GenMethodComment(setConfigSelectColomn3)</p>
   * @param configSelectColomn3 : 配置查询列3
   */
  public void setConfigSelectColomn3(String configSelectColomn3) {
    this.configSelectColomn3 = StringUtils.rightTrim(configSelectColomn3);
  }
  
  /**
   * <p>Description: 配置查询列3</p>
   * <p>@JT6GenMethodComment(getConfigSelectColomn3)</p>
   * @return : 配置查询列3
   */
  public String getConfigSelectColomn3() {
    return this.configSelectColomn3;
  }
  
  /**
   * <p>Description: 配置查询Where列</p>
   * <p>@JT6GenMethodComment(setConfigWhereColomn)</p>
   * @param configWhereColomn : 配置查询Where列
   */
  public void setConfigWhereColomn(String configWhereColomn) {
    // The where column and its value are set by separate calls. Nothing pairs them, so one can be
    // filled while the other stays "".
    this.configWhereColomn = StringUtils.rightTrim(configWhereColomn);
  }
  
  /**
   * <p>Description: 配置查询Where列</p>
   * <p>@JT6GenMethodComment(getConfigWhereColomn)</p>
   * @return : 配置查询Where列
   */
  public String getConfigWhereColomn() {
    return this.configWhereColomn;
  }
  
  /**
   * <p>Description: 配置查询Where列的值</p>
   * <p>@JT6GenMethodComment(setConfigWhereValue)</p>
   * @param configWhereValue : 配置查询Where列的值
   */
  public void setConfigWhereValue(String configWhereValue) {
    // The stored value is whatever rightTrim returns. Use the same form when matching it against
    // the where column.
    this.configWhereValue = StringUtils.rightTrim(configWhereValue);
  }
  
  /**
   * <p>Description: 配置查询Where列的值</p>
   * <p>@JT6GenMethodComment(getConfigWhereValue)</p>
   * @return : 配置查询Where列的值
   */
  public String getConfigWhereValue() {
    return this.configWhereValue;
  }
  
  /**
   * <p>Description: 信息类型工程文件夹名称</p>
   * <p>@JT6GenMethodComment(setMessageType)</p>
   * @param messageType : 信息类型工程文件夹名称
   */
  public void setMessageType(String messageType) {
    // messageType is stored as a plain string. No check is made against any folder or type list.
    this.messageType = StringUtils.rightTrim(messageType);
  }
  
  /**
   * <p>Description: 信息类型工程文件夹名称</p>
   * <p>@JT6GenMethodComment(getMessageType)</p>
   * @return : 信息类型工程文件夹名称
   */
  public String getMessageType() {
    return this.messageType;
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(setRemark)</p>
   * @param remark : 备注
   */
  public void setRemark(String remark) {
    this.remark = StringUtils.rightTrim(remark);
  }
  
  /**
   * <p>Description: 备注</p>
   * <p>@JT6GenMethodComment(getRemark)</p>
   * @return : 备注
   */
  public String getRemark() {
    return this.remark;
  }
  
  /**
   * <p>Description: 标志</p>
   * <p>@JT6GenMethodComment(setFlag)</p>
   * @param flag : 标志
   */
  public void setFlag(String flag) {
    // No set of allowed flag values is enforced. Any string is accepted and kept in its rightTrim
    // form.
    this.flag = StringUtils.rightTrim(flag);
  }
  
  /**
   * <p>Description: 标志</p>
   * <p>@JT6GenMethodComment(getFlag)</p>
   * @return : 标志
   */
  public String getFlag() {
    return this.flag;
  }
  
}
