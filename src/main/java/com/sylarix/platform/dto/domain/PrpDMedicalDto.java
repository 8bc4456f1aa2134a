/*
 * Adds to PrpDMedicalDtoBase two name strings, both defaulting to empty.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDMedicalDto extends PrpDMedicalDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 1.索赔明细类型NAME
	 **/
	private String liabDetailCodeCname = "";

	public String getLiabDetailCodeCname() {
		return liabDetailCodeCname;
	}

	public void setLiabDetailCodeCname(String liabDetailCodeCname) {
		// Unlike the base class setters, this stores the argument as is, with no
		// StringUtils.rightTrim step, so null is kept.
		this.liabDetailCodeCname = liabDetailCodeCname;
	}

	/**
	 * 2.归属机构缩写
	 **/
	private String comCodeCname = "";

	public String getComCodeCname() {
		return comCodeCname;
	}

	public void setComCodeCname(String comCodeCname) {
		this.comCodeCname = comCodeCname;
	}

}
