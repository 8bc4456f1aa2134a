package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Title:险别、险种大小类关系表 </p>
 */
public class PrpDkindClassRelateDto extends PrpDkindClassRelateDtoBase
		implements Serializable {
	
	/**
	 * Fixed at 1L. The four name fields below are serialized along with the base class state.
	 */
	private static final long serialVersionUID = 1L;
	
	// 险种代码名称
	private  String riskCodeCname="";
	// 险别代码名称
	private  String kindCodeCname="";
	// 险种大类名称
	private  String classTypeCodeCname="";
	// 险种小类名称
	private  String productClassCodeCname="";
	

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindClassRelateDto() {
	}

	  /**
		 * 获取 险种大类名称
		 * @return classTypeCodeCname
		 */
		public String getClassTypeCodeCname() {
			return this.classTypeCodeCname;
		}

		/**
		  *  设置 险种大类名称
		  * @param  classTypeCodeCname
		  */
		public void setClassTypeCodeCname(String  classTypeCodeCname) {
			// The name setters in this class store the argument as given. Unlike the code setters
			// of the base class, they apply no rightTrim, so trailing blanks are kept and null
			// stays null.
			this.classTypeCodeCname =  classTypeCodeCname;
		}	
		
		
		/**
		 * 获取 险种小类名称
		 * @return productClassCodeCname
		 */
		public String getProductClassCodeCname() {
			return this.productClassCodeCname;
		}

		/**
		  *  设置 险种小类名称
		  * @param  productClassCodeCname
		  */
		public void setProductClassCodeCname(String  productClassCodeCname) {
			this.productClassCodeCname =  productClassCodeCname;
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
		// Same rule: no rightTrim, and null is accepted.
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
