/*
 * Adds four name strings to PrpDProductClassLevelDtoBase, one for each code field there:
 * classTypeCode, upperClassTypeCode, productClassCode and upperProductClassCode. All default to
 * empty, and nothing in this class keeps a name in step with its code.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDProductClassLevelDto extends PrpDProductClassLevelDtoBase
		implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 分类记录级别NAME */
	private String classTypeCodeCname = "";

	public String getClassTypeCodeCname() {
		return classTypeCodeCname;
	}

	public void setClassTypeCodeCname(String classTypeCodeCname) {
		// Stored as given, without the StringUtils.rightTrim step the base class setters apply;
		// the other three name setters behave the same way.
		this.classTypeCodeCname = classTypeCodeCname;
	}

	/** 上级记录级别NAME */
	private String upperClassTypeCodeCname = "";

	public String getUpperClassTypeCodeCname() {
		return upperClassTypeCodeCname;
	}

	public void setUpperClassTypeCodeCname(String upperClassTypeCodeCname) {
		this.upperClassTypeCodeCname = upperClassTypeCodeCname;
	}

	/** 产品分类代码NAME */
	private String productClassCodeCname = "";

	public String getProductClassCodeCname() {
		return productClassCodeCname;
	}

	public void setProductClassCodeCname(String productClassCodeCname) {
		this.productClassCodeCname = productClassCodeCname;
	}

	/** 上级分类ID NAME */
	private String upperProductClassCodeCname = "";

	public String getUpperProductClassCodeCname() {
		return upperProductClassCodeCname;
	}

	public void setUpperProductClassCodeCname(
			String upperProductClassCodeCname) {
		this.upperProductClassCodeCname = upperProductClassCodeCname;
	}

}
