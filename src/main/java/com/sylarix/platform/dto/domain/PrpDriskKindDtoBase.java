/*
 * Holds one kind record as nine String fields with plain accessors. Each setter passes its
 * argument through StringUtils.rightTrim before storing it, and every field starts as an empty
 * string, so a new instance returns empty text from each getter. No field depends on another, so
 * setters may be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDriskKindDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
  *理赔年度
  */
  private String uwYear= "";

  /**
  *险种代码
  */
  private String riskKindCode= "";

  /**
  *险别中文名称
  */
  private String codeCName= "";

  /**
  *险别英文名称
  */
  private String codeEName= "";

  /**
  *险别代码
  */
  private String newKindCode= "";

  /**
  *有效状态
  */
  private String validStatus= "";

  /**
  *操作人代码
  */
  private String operatorCode= "";

  /**
  *操作时间
  */
  private String operatedTime= "";

  /**
  *保留
  */
  private String flag= "";


  public PrpDriskKindDtoBase(){
	}
  /**
   * uwYear is held as text, so no numeric or range check applies when it is set.
   */
  public void setUwYear(String uwYear){
    this.uwYear = StringUtils.rightTrim(uwYear);
  }
  public String getUwYear(){
    return this.uwYear;
  }
  public void setRiskKindCode(String riskKindCode){
    this.riskKindCode = StringUtils.rightTrim(riskKindCode);
  }
  public String getRiskKindCode(){
    return this.riskKindCode;
  }
  public void setCodeCName(String codeCName){
    this.codeCName = StringUtils.rightTrim(codeCName);
  }
  public String getCodeCName(){
    return this.codeCName;
  }
  public void setCodeEName(String codeEName){
    this.codeEName = StringUtils.rightTrim(codeEName);
  }
  public String getCodeEName(){
    return this.codeEName;
  }
  public void setNewKindCode(String newKindCode){
    this.newKindCode = StringUtils.rightTrim(newKindCode);
  }
  public String getNewKindCode(){
    return this.newKindCode;
  }
  /**
   * PrpDriskKindDto calls this from its constructor with "1", replacing the empty default.
   */
  public void setValidStatus(String validStatus){
    this.validStatus = StringUtils.rightTrim(validStatus);
  }
  public String getValidStatus(){
    return this.validStatus;
  }
  public void setOperatorCode(String operatorCode){
    this.operatorCode = StringUtils.rightTrim(operatorCode);
  }
  public String getOperatorCode(){
    return this.operatorCode;
  }
  /**
   * operatedTime is held as text rather than a date type, so setting it does no parsing or
   * validation.
   */
  public void setOperatedTime(String operatedTime){
    this.operatedTime = StringUtils.rightTrim(operatedTime);
  }
  public String getOperatedTime(){
    return this.operatedTime;
  }
  public void setFlag(String flag){
    this.flag = StringUtils.rightTrim(flag);
  }
  public String getFlag(){
    return this.flag;
  }
}
