/*
 * Holds one link from a reinsCode to an upperReinsCode, plus a validStatus and a flag, as a
 * serializable value object. Each setter stores the StringUtils.rightTrim result of its argument,
 * and every field starts as "".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDreinsRelateDtoBase implements Serializable{
	
	/**
	 * Fixed at 1L; if an older stream lacks a field, that field comes back null rather than ""
	 * after deserialization.
	 */
	private static final long serialVersionUID = 1L;
    /*保险公司代码*/
	private String reinsCode = "";

	/*上级保险公司代码*/ 
	private String upperReinsCode = "";

	/*有效状态*/
	private String validStatus = "";

	/*标识*/
	private String flag = "";

	public PrpDreinsRelateDtoBase() {		
	}
		
	public void setReinsCode(String reinsCode){
		this.reinsCode = StringUtils.rightTrim(reinsCode);
	}

	public String getReinsCode(){
		return this.reinsCode;
	}


	public void setUpperReinsCode(String upperReinsCode){
		this.upperReinsCode = StringUtils.rightTrim(upperReinsCode);
	}

	public String getUpperReinsCode(){
		return this.upperReinsCode;
	}


	public void setValidStatus(String validStatus){
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus(){
		return this.validStatus;
	}


	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return this.flag;
	}

}
