package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 代码代码险种关联表
 * <p>Title: com.sylarix.platform.dto.domain</p>
 * <p>Description: PrpDcodeRiskBase</p>
 */
public class PrpDcodeRiskDtoBase implements Serializable {
	/**
	 * Fixed at 1L, so field changes alone do not break deserialization.
	 */
	private static final long serialVersionUID = 1L;
	private String codeType = "";
	private String codeCode = "";
	private String riskCode = "";

	/**
	 * codeType, codeCode and riskCode are each stored after StringUtils.rightTrim. None is checked
	 * for empty or null, despite the notes.
	 */
	public void setCodeType(String codeType) { this.codeType = StringUtils.rightTrim(codeType); }

	/**
	codeType 代码种类 eng number not null
	*/
	public String getCodeType() { return this.codeType; }

	public void setCodeCode(String codeCode) { this.codeCode = StringUtils.rightTrim(codeCode); }

	/**
	codeCode 代码 eng number not null
	*/
	public String getCodeCode() { return this.codeCode; }

	public void setRiskCode(String riskCode) { this.riskCode = StringUtils.rightTrim(riskCode); }

	/**
	riskCode 险种代码 not null
	*/
	public String getRiskCode() { return this.riskCode; }


}
