package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Title:险别条款对应表 </p>
 */
public class PrpDkindClauseDto extends PrpDkindClauseDtoBase
		implements Serializable {
	
	/**
	 * Fixed at 1L. The three name fields are serialized together with the base class state.
	 */
	private static final long serialVersionUID = 1L;
	
	// 条款代码名称
	private  String clauseCodeCname="";
	// 险别代码名称
	private  String kindCodeCname="";
	// 险种代码名称
	private  String riskCodeCname="";
	

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindClauseDto() {
	}

	/**
	 * 获取 条款代码名称
	 * @return clauseCodeCname
	 */
	public String getClauseCodeCname() {
		return this.clauseCodeCname;
	}

	/**
	  *  设置 条款代码名称
	  * @param clauseCodeCname
	  */
	public void setClauseCodeCname(String clauseCodeCname) {
		// Unlike the base code setters, this stores the argument untrimmed, and null is kept.
		this.clauseCodeCname = clauseCodeCname;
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
		// Same rule as the other name setters: untrimmed, and null accepted.
		this.riskCodeCname = riskCodeCname;
	}

}
