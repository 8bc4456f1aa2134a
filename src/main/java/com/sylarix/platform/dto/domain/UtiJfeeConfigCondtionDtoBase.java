package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

/**
 * <p>Title: 计费条件表</p>
 * <p>Description: 计费条件表</p>
 */
public class UtiJfeeConfigCondtionDtoBase implements java.io.Serializable {
 /** : 类的序列版本UID */ 
  private static final long serialVersionUID = (UtiJfeeConfigCondtionDtoBase.class.getName()).hashCode();
  /** : 条件代码 */
  private String conditionID = "";
  /** : 条件名称 */
  private String conditionName = "";
  /** : 条件类型 */
  private String conditonType = "";
  /** : 条件值 */
  private String conditonValue = "";
  /** : 备注 */
  private String remark = "";
  /** : 标志 */
  private String flag = "";


  /**
   * <p>Description: conditionID</p>
   * <p>@param conditionID : </p>
   */
  public void setConditionID(String conditionID) {
     // conditionID goes through rightTrim, like every String setter in this class.
     this.conditionID = StringUtils.rightTrim(conditionID);
  }

  /**
   * <p>Description: conditionID</p>
   * <p>@return : </p>
   */
  public String getConditionID() {
     return this.conditionID;
  }

  /**
   * <p>Description: conditionName</p>
   * <p>@param conditionName : </p>
   */
  public void setConditionName(String conditionName) {
     // conditionName is free text. It is not checked against conditionID.
     this.conditionName = StringUtils.rightTrim(conditionName);
  }

  /**
   * <p>Description: conditionName</p>
   * <p>@return : </p>
   */
  public String getConditionName() {
     return this.conditionName;
  }

  /**
   * <p>Description: conditonType</p>
   * <p>@param conditonType : </p>
   */
  public void setConditonType(String conditonType) {
     // conditonType accepts any string. No list of types is enforced here.
     this.conditonType = StringUtils.rightTrim(conditonType);
  }

  /**
   * <p>Description: conditonType</p>
   * <p>@return : </p>
   */
  public String getConditonType() {
     return this.conditonType;
  }

  /**
   * <p>Description: conditonValue</p>
   * <p>@param conditonValue : </p>
   */
  public void setConditonValue(String conditonValue) {
     // conditonValue is always a String, whatever conditonType says. Any conversion is left to the
     // caller.
     this.conditonValue = StringUtils.rightTrim(conditonValue);
  }

  /**
   * <p>Description: conditonValue</p>
   * <p>@return : </p>
   */
  public String getConditonValue() {
     return this.conditonValue;
  }

  /**
   * <p>Description: remark</p>
   * <p>@param remark : </p>
   */
  public void setRemark(String remark) {
     // remark is stored in its rightTrim form.
     this.remark = StringUtils.rightTrim(remark);
  }

  /**
   * <p>Description: remark</p>
   * <p>@return : </p>
   */
  public String getRemark() {
     return this.remark;
  }

  /**
   * <p>Description: flag</p>
   * <p>@param flag : </p>
   */
  public void setFlag(String flag) {
     // Any flag string is accepted. This class defines no allowed values.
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
