package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Title:险种标的归属表 </p>
 */
public class PrpDitemDto extends PrpDitemDtoBase
		implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// 有效状态名称
	String  validStatusCN="";
	// 险种代码名称
	private  String riskCodeCname="";
	

	/**
	 * 构造方法
	 * 
	 */
	public PrpDitemDto() {
	}

	/**
	 * 获取 有效状态名称
	 * @return validStatusCN
	 */
	public String getValidStatusCN() {
		// Recomputed on every call, so whatever setValidStatusCN stored is overwritten here. Only
		// "1", after trimming surrounding whitespace, gives 有效. "", "0" and any other code give
		// 无效.
		String validStatus = getValidStatus().trim();
		if(validStatus.equalsIgnoreCase("1")){
			validStatusCN = "有效";
		}else{
			validStatusCN = "无效";
	    } 
		return this.validStatusCN;
	}
	
	
	/**
	  *  设置 有效状态名称
	  * @param validStatusCN
	  */
	public void setValidStatusCN(String validStatusCN) {
		// The value lasts only until the next getValidStatusCN call replaces it.
		this.validStatusCN = validStatusCN;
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
