/*
 * Carries an agent's rate settings for a risk code: numeric limits and three base-amount and
 * discount pairs held as doubles, plus status, date and remark fields. Setters do no validation.
 * String setters go through StringUtils.rightTrim, while numeric and date setters store the
 * argument unchanged. Every double starts at 0.0, so an unset limit reads as zero and cannot be
 * told apart from a stored zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentRateDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentRateDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 代理人编码 
   */
  private String agentCode = "";
  
  /**
   * 险类编码 
   */
  private String riskCode = "";
  
  /**
   * 手续费比例上限 
   */
  private double maxCommission = 0.0;
  
  /**
   * 保费收入上限 
   */
  private double maxValue1 = 0.0;
  
  /**
   * 应收保费上限 
   */
  private double maxValue2 = 0.0;
  
  /**
   * 基数1 
   */
  private double amount1 = 0.0;
  
  /**
   * 折标率1 
   */
  private double discount1 = 0.0;
  
  /**
   * 基数2 
   */
  private double amount2 = 0.0;
  
  /**
   * 折标率2 
   */
  private double discount2 = 0.0;
  
  /**
   * 基数3 
   */
  private double amount3 = 0.0;
  
  /**
   * 折标率3 
   */
  private double discount3 = 0.0;
  
  /**
   * 有效标记,0-无效,1-有效 
   */
  private String validStatus = "";
  
  /**
   * 有效日期 
   */
  private DateTime validDate = new DateTime();
  
  /**
   * 备注 
   */
  private String flag = "";
  
  //Method
  /**
   * 设置非业务用属性：代理人编码 
   */
  public void setAgentCode(String agentCode){
      this.agentCode=StringUtils.rightTrim(agentCode);
  }

  /**
   * 获取非业务用属性：代理人编码 
   */
  public String getAgentCode(){
      return agentCode;
  }
  
  /**
   * 设置非业务用属性：险类编码 
   */
  public void setRiskCode(String riskCode){
      this.riskCode=StringUtils.rightTrim(riskCode);
  }

  /**
   * 获取非业务用属性：险类编码 
   */
  public String getRiskCode(){
      return riskCode;
  }
  
  /**
   * 设置非业务用属性：手续费比例上限 
   */
  public void setMaxCommission(double maxCommission){
      // Any double is accepted, including negatives, NaN or values above 1. Nothing here fixes
      // whether the ratio is a fraction or a percentage, so callers must agree on the scale.
      this.maxCommission=maxCommission;
  }

  /**
   * 获取非业务用属性：手续费比例上限 
   */
  public double getMaxCommission(){
      return maxCommission;
  }
  
  /**
   * 设置非业务用属性：保费收入上限 
   */
  public void setMaxValue1(double maxValue1){
      // Stored as given with no check against maxValue2 or any other limit.
      this.maxValue1=maxValue1;
  }

  /**
   * 获取非业务用属性：保费收入上限 
   */
  public double getMaxValue1(){
      return maxValue1;
  }
  
  /**
   * 设置非业务用属性：应收保费上限 
   */
  public void setMaxValue2(double maxValue2){
      this.maxValue2=maxValue2;
  }

  /**
   * 获取非业务用属性：应收保费上限 
   */
  public double getMaxValue2(){
      return maxValue2;
  }
  
  /**
   * 设置非业务用属性：基数1 
   */
  public void setAmount1(double amount1){
      // The three amount and discount pairs are independent fields. Nothing here orders the
      // amounts, ties a discount to its amount or applies the discount.
      this.amount1=amount1;
  }

  /**
   * 获取非业务用属性：基数1 
   */
  public double getAmount1(){
      return amount1;
  }
  
  /**
   * 设置非业务用属性：折标率1 
   */
  public void setDiscount1(double discount1){
      this.discount1=discount1;
  }

  /**
   * 获取非业务用属性：折标率1 
   */
  public double getDiscount1(){
      return discount1;
  }
  
  /**
   * 设置非业务用属性：基数2 
   */
  public void setAmount2(double amount2){
      this.amount2=amount2;
  }

  /**
   * 获取非业务用属性：基数2 
   */
  public double getAmount2(){
      return amount2;
  }
  
  /**
   * 设置非业务用属性：折标率2 
   */
  public void setDiscount2(double discount2){
      this.discount2=discount2;
  }

  /**
   * 获取非业务用属性：折标率2 
   */
  public double getDiscount2(){
      return discount2;
  }
  
  /**
   * 设置非业务用属性：基数3 
   */
  public void setAmount3(double amount3){
      this.amount3=amount3;
  }

  /**
   * 获取非业务用属性：基数3 
   */
  public double getAmount3(){
      return amount3;
  }
  
  /**
   * 设置非业务用属性：折标率3 
   */
  public void setDiscount3(double discount3){
      this.discount3=discount3;
  }

  /**
   * 获取非业务用属性：折标率3 
   */
  public double getDiscount3(){
      return discount3;
  }
  
  /**
   * 设置非业务用属性：有效标记,0-无效,1-有效 
   */
  public void setValidStatus(String validStatus){
      // PrpDagentRateDto's constructor calls this with "1", so objects built through that subclass
      // start valid, while a plain base instance starts with an empty status.
      this.validStatus=StringUtils.rightTrim(validStatus);
  }

  /**
   * 获取非业务用属性：有效标记,0-无效,1-有效 
   */
  public String getValidStatus(){
      return validStatus;
  }
  
  /**
   * 设置非业务用属性：有效日期 
   */
  public void setValidDate(DateTime validDate){
  	// Stores the caller's DateTime reference without copying it. Null replaces the default.
  	this.validDate = validDate;
  }

  /**
   * 获取非业务用属性：有效日期 
   */
  public DateTime getValidDate(){
      return validDate;
  }
  
  /**
   * 设置非业务用属性：备注 
   */
  public void setFlag(String flag){
      this.flag=StringUtils.rightTrim(flag);
  }

  /**
   * 获取非业务用属性：备注 
   */
  public String getFlag(){
      return flag;
  }
  
}
