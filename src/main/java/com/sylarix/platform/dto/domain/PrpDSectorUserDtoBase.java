/*
 * A serializable record linking a user code to a sector code and an agent company code, plus a
 * valid status. All four fields start as empty strings. Every setter passes its value through
 * StringUtils.rightTrim before storing it. The class checks no values.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDSectorUserDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDSectorUserDtoBase(){
	    
	}

	private String agentComCode = "";//代码
	private String sectorCode = "";//部门代码
	private String userCode = "";//用户代码
	private String validStatus = "";//有效状态

	public void setAgentComCode(String agentComCode){
		this.agentComCode=StringUtils.rightTrim(agentComCode);
	}
	public String getAgentComCode(){
		return this.agentComCode;
	}
	public void setSectorCode(String sectorCode){
		this.sectorCode=StringUtils.rightTrim(sectorCode);
	}
	public String getSectorCode(){
		return this.sectorCode;
	}
	public void setUserCode(String userCode){
		this.userCode=StringUtils.rightTrim(userCode);
	}
	public String getUserCode(){
		return this.userCode;
	}
	
	public void setValidStatus(String validStatus){
		this.validStatus=StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return this.validStatus;
	}
	

}
