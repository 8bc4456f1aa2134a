/*
 * Adds an agentTitle field to the text DTO. Unlike the base class's string setters, setAgentTitle
 * stores its argument without rightTrim.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentTextDto </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentTextDto  extends PrpDagentTextDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  // Fields
  /**
   * 代理人名称 
   */
  private String agentTitle = "";
    
  public void setAgentTitle(String agentTitle) {
	  this.agentTitle = agentTitle;
  }

  public String getAgentTitle() {
	  return agentTitle;
  }
  
}
