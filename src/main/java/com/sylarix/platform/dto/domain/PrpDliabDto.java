package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDliabDto
 * Description: DTO类: 实体类为：PrpDliab,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDliabDto extends  PrpDliabDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	/**险别代码中文 */
	private String kindCodeCname = "";
	/** 险种代码中文 */
	private String riskCodeCname = "";
	public PrpDliabDto(){
	}

	/** 
	 * 设置险别代码中文
	 * @param kindCodeCname <code>String</code>
	 */
	public void setKindCodeCname(String kindCodeCname) {
		// Both Chinese-name setters in this class store the value as given, without
		// StringUtils.rightTrim, unlike the code setters inherited from PrpDliabDtoBase.
		this.kindCodeCname = kindCodeCname;
	}

	/** 
	 * 获取险别代码中文
	 * @return <code>String</code> 
	 */
	public String getKindCodeCname(){
		return this.kindCodeCname;
	}
	
	/** 
	 * 设置险种代码中文
	 * @param riskCodeCname <code>String</code>
	 */
	public void setRiskCodeCname(String riskCodeCname) {
		this.riskCodeCname = riskCodeCname;
	}

	/** 
	 * 获取险种代码中文
	 * @return <code>String</code> 
	 */
	public String getRiskCodeCname(){
		return this.riskCodeCname;
	}
	}
