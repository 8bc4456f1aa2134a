/*
 * Holds one numbered line of an agent's text as a serializable bean with a code, serial and line
 * numbers, the line content, a date and a remark. String setters go through StringUtils.rightTrim,
 * so content read back is the trimmed result rather than the caller's original string. Numbers and
 * the date are stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDagentTextDtoBase </p>
 * 
 * <p>Description: Dto类 </p>
 */
public class PrpDagentTextDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  //Fields
  /**
   * 代理人代码 
   */
  private String agentCode = "";
  
  /**
   * 序号 
   */
  private int serialNo = 0;
  
  /**
   * 行号 
   */
  private long lineNo = 0;
  
  /**
   * 内容 
   */
  private String context = "";
  
  /**
   * 创建日期 
   */
  private DateTime validDate = new DateTime();

  /**
   * 备注 
   */
  private String flag = "";
  
  //Method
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
   * 设置非业务用属性：序号 
   */
  public void setSerialNo(int serialNo){
      // serialNo is an int and lineNo a long. Both start at 0 and accept any value, negatives
      // included, with no check for duplicates or gaps.
      this.serialNo=serialNo;
  }

  /**
   * 获取非业务用属性：序号 
   */
  public int getSerialNo(){
      return serialNo;
  }
  
  /**
   * 设置非业务用属性：行号 
   */
  public void setLineNo(long lineNo){
      this.lineNo=lineNo;
  }

  /**
   * 获取非业务用属性：行号 
   */
  public long getLineNo(){
      return lineNo;
  }
  
  /**
   * 设置非业务用属性：内容 
   */
  public void setContext(String context){
      // The content is passed through rightTrim like the code fields, so any trailing text that
      // rightTrim removes is lost.
      this.context=StringUtils.rightTrim(context);
  }

  /**
   * 获取非业务用属性：内容 
   */
  public String getContext(){
      return context;
  }
  
  /**
   * 设置非业务用属性：创建日期 
   */
  public void setValidDate(DateTime validDate){
  	// Stores the caller's DateTime reference unchanged. Null replaces the new-DateTime default.
  	this.validDate = validDate;
  }

  /**
   * 获取非业务用属性：创建日期 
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
