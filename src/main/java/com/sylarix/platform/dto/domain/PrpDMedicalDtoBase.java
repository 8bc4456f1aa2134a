/*
 * Serializable bean holding four String fields and one double, with a getter and setter for each.
 * String setters store StringUtils.rightTrim of the argument, while setStandardAmount stores its
 * double unchanged. Defaults are empty strings and 0.0.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDMedicalDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// 归属机构
	private String comCode = "";

	// 地域
	private String domicile = "";

	// 索赔明细类型
	private String liabDetailCode = "";

	// 标准金额
	private double standardAmount = 0.0;

	// 有效标记
	private String validStatus = "";

	/*
	 * 1. 归属机构
	 */
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return this.comCode;
	}

	/*
	 * 2. 地域
	 */
	public void setDomicile(String domicile) {
		this.domicile = StringUtils.rightTrim(domicile);
	}

	public String getDomicile() {
		return this.domicile;
	}

	/*
	 * 3. 索赔明细类型
	 */
	public void setLiabDetailCode(String liabDetailCode) {
		this.liabDetailCode = StringUtils.rightTrim(liabDetailCode);
	}

	public String getLiabDetailCode() {
		return this.liabDetailCode;
	}

	/*
	 * 4. 标准金额
	 */
	public void setStandardAmount(double standardAmount) {
		// No range or sign check is made: zero, negative and NaN amounts are all stored, and a
		// fresh instance reports 0.0 until this is called.
		this.standardAmount = standardAmount;
	}

	public double getStandardAmount() {
		return this.standardAmount;
	}

	/*
	 * 5. 有效标记
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

}
