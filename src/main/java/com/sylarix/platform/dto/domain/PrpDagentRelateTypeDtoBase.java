/*
 * Pairs an agent's code and name with a type code and its display name, as a serializable bean.
 * Every setter passes its value through StringUtils.rightTrim, and every field starts as an empty
 * string.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentRelateTypeDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentRelateTypeDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 代理人编码 
   */
  private String agentCode = "";
  
  /**
   * 代理人名称 
   */
  private String agentName = "";
  
  /**
   * 类型 
   */
  private String agentType = "";
  
  /**
   * 类型名称 
   */
  private String agentTypeName = "";
  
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
   * 设置非业务用属性：代理人名称 
   */
  public void setAgentName(String agentName){
      this.agentName=StringUtils.rightTrim(agentName);
  }

  /**
   * 获取非业务用属性：代理人名称 
   */
  public String getAgentName(){
      return agentName;
  }
  
  /**
   * 设置非业务用属性：类型 
   */
  public void setAgentType(String agentType){
      // The type code and type name are set independently. Nothing here checks that the name
      // matches the code or that the code is a known type.
      this.agentType=StringUtils.rightTrim(agentType);
  }

  /**
   * 获取非业务用属性：类型 
   */
  public String getAgentType(){
      return agentType;
  }
  
  /**
   * 设置非业务用属性：类型名称 
   */
  public void setAgentTypeName(String agentTypeName){
      this.agentTypeName=StringUtils.rightTrim(agentTypeName);
  }

  /**
   * 获取非业务用属性：类型名称 
   */
  public String getAgentTypeName(){
      return agentTypeName;
  }
  
}
