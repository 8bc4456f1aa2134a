/*
 * Holds one handler authorisation record linking two agent codes over a date range, as a
 * serializable bean with plain getters and setters. String setters pass values through
 * StringUtils.rightTrim. The two date setters store the caller's reference unchanged. Fields start
 * as empty strings or new DateTime objects, so getters return non-null values until a setter
 * stores null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentHandlerDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentHandlerDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 被授权信息的代理人代码 
   */
  private String agentHandlerCode = "";
  
  /**
   * 被授权信息的代理人名称 
   */
  private String agentHandlerName = "";
  
  /**
   * 授权信息的代理人代码 
   */
  private String agentCode = "";
  
  /**
   * 开始日期 
   */
  private DateTime startDate = new DateTime();
  
  /**
   * 结束日期 
   */
  private DateTime endDate = new DateTime();
  
  /**
   * 有效性标志 
   */
  private String validStatus = "";
  
  /**
   * 标志 
   */
  private String flag = "";
  
  /**
   * 本机构标志 
   */
  private String localFlag = "";
  
  //Method
  /**
   * 设置非业务用属性：被授权信息的代理人代码 
   */
  public void setAgentHandlerCode(String agentHandlerCode){
      this.agentHandlerCode=StringUtils.rightTrim(agentHandlerCode);
  }

  /**
   * 获取非业务用属性：被授权信息的代理人代码 
   */
  public String getAgentHandlerCode(){
      return agentHandlerCode;
  }
  
  /**
   * 设置非业务用属性：被授权信息的代理人名称 
   */
  public void setAgentHandlerName(String agentHandlerName){
      this.agentHandlerName=StringUtils.rightTrim(agentHandlerName);
  }

  /**
   * 获取非业务用属性：被授权信息的代理人名称 
   */
  public String getAgentHandlerName(){
      return agentHandlerName;
  }
  
  /**
   * 设置非业务用属性：授权信息的代理人代码 
   */
  public void setAgentCode(String agentCode){
      // Both agent codes go through the same trim. Nothing here checks that agentCode differs from
      // agentHandlerCode.
      this.agentCode=StringUtils.rightTrim(agentCode);
  }

  /**
   * 获取非业务用属性：授权信息的代理人代码 
   */
  public String getAgentCode(){
      return agentCode;
  }
  
  /**
   * 设置非业务用属性：开始日期 
   */
  public void setStartDate(DateTime startDate){
  	// No check that startDate precedes endDate. Each setter stores the reference unchanged, null
  	// included, and neither reads the other field.
  	this.startDate = startDate;
  }

  /**
   * 获取非业务用属性：开始日期 
   */
  public DateTime getStartDate(){
      return startDate;
  }
  
  /**
   * 设置非业务用属性：结束日期 
   */
  public void setEndDate(DateTime endDate){
  	this.endDate = endDate;
  }

  /**
   * 获取非业务用属性：结束日期 
   */
  public DateTime getEndDate(){
      return endDate;
  }
  
  /**
   * 设置非业务用属性：有效性标志 
   */
  public void setValidStatus(String validStatus){
      // Any string is accepted after rightTrim. An unset instance reports the empty string.
      this.validStatus=StringUtils.rightTrim(validStatus);
  }

  /**
   * 获取非业务用属性：有效性标志 
   */
  public String getValidStatus(){
      return validStatus;
  }
  
  /**
   * 设置非业务用属性：标志 
   */
  public void setFlag(String flag){
      this.flag=StringUtils.rightTrim(flag);
  }

  /**
   * 获取非业务用属性：标志 
   */
  public String getFlag(){
      return flag;
  }
  
  /**
   * 设置非业务用属性：本机构标志 
   */
  public void setLocalFlag(String localFlag){
      this.localFlag=StringUtils.rightTrim(localFlag);
  }

  /**
   * 获取非业务用属性：本机构标志 
   */
  public String getLocalFlag(){
      return localFlag;
  }
  
}
