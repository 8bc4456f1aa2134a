package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:险别项目关系表 </p>
 */
public class PrpDkindItemDtoBase implements Serializable {
	
	/**
	 * Fixed at 1L. All four fields are Strings, and fields missing from an older stream
	 * deserialize as null, not "".
	 */
	private static final long serialVersionUID = 1L;

	// 险种代码
	private  String riskCode="";
	// 险别代码
	private  String kindCode="";
	// 项目代码
	private  String itemCode="";
	// 标记
	private  String flag="";

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindItemDtoBase() {
	}

	/**
	  *  设置 险种代码
	  * @param riskCode
	  */
	public void setRiskCode(String riskCode) {
		// Each setter here passes its value through StringUtils.rightTrim. No other check is made,
		// so empty codes are accepted.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 获取 险种代码
	 * @return riskCode
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	  *  设置 险别代码
	  * @param kindCode
	  */
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	/**
	 * 获取 险别代码
	 * @return kindCode
	 */
	public String getKindCode() {
		return this.kindCode;
	}

	/**
	  *  设置 项目代码
	  * @param itemCode
	  */
	public void setItemCode(String itemCode) {
		this.itemCode = StringUtils.rightTrim(itemCode);
	}

	/**
	 * 获取 项目代码
	 * @return itemCode
	 */
	public String getItemCode() {
		return this.itemCode;
	}

	/**
	  *  设置 标记
	  * @param flag
	  */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 获取 标记
	 * @return flag
	 */
	public String getFlag() {
		return this.flag;
	}

}
