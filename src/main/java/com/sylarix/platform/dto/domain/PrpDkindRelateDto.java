package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Title:险别对应表 </p>
 */
public class PrpDkindRelateDto extends PrpDkindRelateDtoBase
		implements Serializable {
	
	/**
	 * Fixed at 1L. The three name fields are serialized together with the base class state.
	 */
	private static final long serialVersionUID = 1L;
	
	// 可兼投险别代码名称
	private  String relateKindCodeCname="";
	// 险种代码名称
	private  String riskCodeCname="";
	// 险别代码名称
	private  String kindCodeCname="";
	

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindRelateDto() {
	}

	/**
	 * 获取 可兼投险别代码名称
	 * @return relateKindCodeCname
	 */
	public String getRelateKindCodeCname() {
		return this.relateKindCodeCname;
	}

	/**
	  *  设置 可兼投险别代码名称
	  * @param relateKindCodeCname
	  */
	public void setRelateKindCodeCname(String relateKindCodeCname) {
		// Name setters here store the argument untrimmed, unlike the base code setters, and accept
		// null.
		this.relateKindCodeCname = relateKindCodeCname;
	}

	/**
	 * 获取 险别代码名称
	 * @return kindCodeCname
	 */
	public String getKindCodeCname() {
		return this.kindCodeCname;
	}

	/**
	  *  设置 险别代码名称
	  * @param kindCodeCname
	  */
	public void setKindCodeCname(String kindCodeCname) {
		this.kindCodeCname = kindCodeCname;
	}

	/**
	 * 获取 险种代码名称
	 * @return riskCodeCname
	 */
	public String getRiskCodeCname() {
		return this.riskCodeCname;
	}

	/**
	  *  设置 险种代码名称
	  * @param riskCodeCname
	  */
	public void setRiskCodeCname(String riskCodeCname) {
		this.riskCodeCname = riskCodeCname;
	}

}
