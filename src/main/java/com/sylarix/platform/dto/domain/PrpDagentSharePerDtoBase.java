/*
 * Holds one agent's share under an agreement and risk code as a serializable bean. String setters
 * go through StringUtils.rightTrim, and the percentage is a double stored as given, starting at
 * 0.0.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentSharePerDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentSharePerDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 协议号码 
   */
  private String agreementNo = "";
  
  /**
   * 险种代码 
   */
  private String riskCode = "";
  
  /**
   * 代理人代码 
   */
  private String agentCode = "";
  
  /**
   * 代理人姓名 
   */
  private String agentName = "";
  
  /**
   * 百分比 
   */
  private double factoragePer = 0.0;
  
  //Method
  /**
   * 设置非业务用属性：协议号码 
   */
  public void setAgreementNo(String agreementNo){
      this.agreementNo=StringUtils.rightTrim(agreementNo);
  }

  /**
   * 获取非业务用属性：协议号码 
   */
  public String getAgreementNo(){
      return agreementNo;
  }
  
  /**
   * 设置非业务用属性：险种代码 
   */
  public void setRiskCode(String riskCode){
      this.riskCode=StringUtils.rightTrim(riskCode);
  }

  /**
   * 获取非业务用属性：险种代码 
   */
  public String getRiskCode(){
      return riskCode;
  }
  
  /**
   * 设置非业务用属性：代理人代码 
   */
  public void setAgentCode(String agentCode){
      this.agentCode=StringUtils.rightTrim(agentCode);
  }

  /**
   * 获取非业务用属性：代理人代码 
   */
  public String getAgentCode(){
      return agentCode;
  }
  
  /**
   * 设置非业务用属性：代理人姓名 
   */
  public void setAgentName(String agentName){
      this.agentName=StringUtils.rightTrim(agentName);
  }

  /**
   * 获取非业务用属性：代理人姓名 
   */
  public String getAgentName(){
      return agentName;
  }
  
  /**
   * 设置非业务用属性：百分比 
   */
  public void setFactoragePer(double factoragePer){
      // No range check is made. Values above 100, negatives and NaN are stored, and nothing here
      // checks that shares across agents under one agreement add up to any total. Whether the
      // scale is 0 to 1 or 0 to 100 is not fixed by this code.
      this.factoragePer=factoragePer;
  }

  /**
   * 获取非业务用属性：百分比 
   */
  public double getFactoragePer(){
      return factoragePer;
  }
  
}
