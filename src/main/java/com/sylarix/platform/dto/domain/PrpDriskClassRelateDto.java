/*
 * Adds four String name fields for display to PrpDriskClassRelateDtoBase. Nothing here derives
 * them from the base codes, so a caller must set each one, and each starts as "".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDriskClassRelateDto extends PrpDriskClassRelateDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	//用于界面显示的险种类别
	private String productClassCodeCname = "";
	//险种分类
	private String classTypeCodeCname = "";
	//业务线
	private String businessLineCname = "";
	//险种类名称
	private String classCname = "";

	public String getClassTypeCodeCname() {
		return classTypeCodeCname;
	}

	public void setClassTypeCodeCname(String classTypeCodeCname) {
		// Stores the argument as given, without the StringUtils.rightTrim step the base class
		// setters apply, so these four fields keep exactly what was passed, null included.
		this.classTypeCodeCname = classTypeCodeCname;
	}

	public String getProductClassCodeCname() {
		return productClassCodeCname;
	}

	public void setProductClassCodeCname(String productClassCodeCname) {
		this.productClassCodeCname = productClassCodeCname;
	}

	public String getBusinessLineCname() {
		return businessLineCname;
	}

	public void setBusinessLineCname(String businessLineCname) {
		this.businessLineCname = businessLineCname;
	}

	public String getClassCname() {
		return classCname;
	}

	public void setClassCname(String classCname) {
		this.classCname = classCname;
	}
}
