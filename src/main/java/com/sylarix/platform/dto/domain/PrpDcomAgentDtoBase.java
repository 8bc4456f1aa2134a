/*
 * Serializable base record for a company–agent link, holding five string fields that each default
 * to an empty string. Setters run values through StringUtils.rightTrim before storing them, and
 * getters return the stored value unchanged. The base constructor leaves validStatus empty, while
 * the PrpDcomAgentDto constructor sets it to "1".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcomAgentDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	private String comCode="";			//机构代码
	private String agentCode="";			//中介公司代码
	private String agreementNo="";	//协议号
	private String comType="";			//中介公司类型
	private String validStatus="";	//注册状态

	public PrpDcomAgentDtoBase() {
		super();
	}

	public void setComCode(String comCode) {
		this.comCode = 
			StringUtils.rightTrim(comCode);
	}
	public String getComCode() {
		return this.comCode;
	}
	public void setAgentCode(String agentCode) {
		this.agentCode = 
			StringUtils.rightTrim(agentCode);
	}
	public String getAgentCode() {
		return this.agentCode;
	}
	public void setAgreementNo(String agreementNo) {
		this.agreementNo = 
			StringUtils.rightTrim(agreementNo);
	}
	public String getAgreementNo() {
		return this.agreementNo;
	}
	public void setComType(String comType) {
		this.comType = 
			StringUtils.rightTrim(comType);
	}
	public String getComType() {
		return this.comType;
	}
	/**
	 * The PrpDcomAgentDto constructor calls this with "1", so that default also goes through the
	 * trim step.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = 
			StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus() {
		return this.validStatus;
	}
}
