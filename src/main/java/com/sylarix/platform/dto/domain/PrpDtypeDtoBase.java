/*
 * Holds one code-type row: a code type, its description, a new code type, a valid status and a
 * flag. Every setter right-trims through StringUtils.rightTrim, and every field starts as an empty
 * string.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * (Prp_dtype)
 */

public class PrpDtypeDtoBase implements Serializable {

 
	private static final long serialVersionUID = 1L;
    
    /**代码类型*/
    private String codeType = "";
    /**类型描述*/
    private String codeTypeDesc = "";
    /**新代码类型*/
    private String newCodeType = "";
    /**是否失效*/
    private String validStatus = "";
    /**标志*/
    private String flag = "";
    
      
 	/**
 	 * A code padded as "SEX  " is stored as "SEX", so it matches unpadded keys.
 	 */
 	public void setCodeType(String codeType) {
		this.codeType = StringUtils.rightTrim(codeType);
	}
	
	public String getCodeType() {
		return this.codeType;
	}
 	public void setCodeTypeDesc(String codeTypeDesc) {
		this.codeTypeDesc = StringUtils.rightTrim(codeTypeDesc);
	}
	
	public String getCodeTypeDesc() {
		return this.codeTypeDesc;
	}
 	public void setNewCodeType(String newCodeType) {
		this.newCodeType = StringUtils.rightTrim(newCodeType);
	}
	
	public String getNewCodeType() {
		return this.newCodeType;
	}
 	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	public String getValidStatus() {
		return this.validStatus;
	}
 	/**
 	 * The subclass reads this value from its fourth character onward to produce getFlag4, so
 	 * changing its layout changes that result.
 	 */
 	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag() {
		return this.flag;
	} 
  
}
