package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDreinsDto
 * </p>
 * 
 * <p>
 * Description: Dto of PrpDreins
 * </p>
 */
public class PrpDreinsDto extends PrpDreinsDtoBase implements Serializable {

	/** 
	 * 序列号 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Field initialisers, including upperReinsFlag = "" declared below, run before this body, so
	 * the "0" set here is what new instances hold.
	 */
	public PrpDreinsDto() {

		// 设置默认值
		setValidStatus("1");
		setCurrencyFlag("1");
		// Unlike the three trimmed name setters, setUpperReinsFlag stores its value as given.
		setUpperReinsFlag("0");
	}
	
	/** 再保险种类型名称**/
	private String ReinsTypeName = "";
	/** 状态名称**/
	private String ValidStatusName = "";
	/** 货币标识名称**/
	private String CurrencyFlagName = "";
	/**再保险险种名称**/
	private String ReinsKindName = ""; 

	/**上级分保公司简称**/
	private String upperReinsShortName = "";	
	/**上级分保公司标志**/
	private String upperReinsFlag = "";
	
	/**
	 * 设置ReinsTypeName，去掉右侧空格。
	 * @param ReinsTypeName 要设置的 ReinsTypeName 。
	 */
	public void setReinsTypeName(String ReinsTypeName) {
		// Trimmed on the way in, so getReinsTypeName returns the value without trailing spaces.
		this.ReinsTypeName = StringUtils.rightTrim(ReinsTypeName);
	}

	/**
	 * 获取ReinsTypeName
	 * @return 返回 ReinsTypeName。
	 */
	public String getReinsTypeName() {
		return this.ReinsTypeName;
	}
	
	/**
	 * 设置ValidStatusName，去掉右侧空格。
	 * @param ValidStatusName 要设置的 ValidStatusName 。
	 */
	public void setValidStatusName(String ValidStatusName) {
		this.ValidStatusName = StringUtils.rightTrim(ValidStatusName);
	}

	/**
	 * 获取ValidStatusName
	 * @return 返回 ValidStatusName。
	 */
	public String getValidStatusName() {
		return this.ValidStatusName;
	}
	
	/**
	 * 设置CurrencyFlagName，去掉右侧空格。
	 * @param CurrencyFlagName 要设置的 CurrencyFlagName 。
	 */
	public void setCurrencyFlagName(String CurrencyFlagName) {
		this.CurrencyFlagName = StringUtils.rightTrim(CurrencyFlagName);
	}

	/**
	 * 获取CurrencyFlagName
	 * @return 返回 CurrencyFlagName。
	 */
	public String getCurrencyFlagName() {
		return this.CurrencyFlagName;
	}
	
	/**
	 * 获取ReinsKindName
	 * @return 返回 ReinsKindName。
	 */
	public String getReinsKindName() {
		return ReinsKindName;
	}

	/** 
	 * 设置ReinsKindName。
	 * @param reinsKindName 要设置的 ReinsKindName 。
	 */
	public void setReinsKindName(String reinsKindName) {
		// Stored untrimmed, unlike ReinsTypeName, ValidStatusName and CurrencyFlagName, whose
		// setters apply rightTrim.
		ReinsKindName = reinsKindName;
	}

	/**
	 * 获取UpperReinsShortName
	 * @return 返回 UpperReinsShortName。
	 */
	public String getUpperReinsShortName() {
		return upperReinsShortName;
	}

	/** 
	 * 设置UpperReinsShortName。
	 * @param upperReinsShortName 要设置的 UpperReinsShortName 。
	 */
	public void setUpperReinsShortName(String upperReinsShortName) {
		// Stored as given, without rightTrim.
		this.upperReinsShortName = upperReinsShortName;
	}

	/**
	 * 获取UpperReinsFlag
	 * @return 返回 UpperReinsFlag。
	 */
	public String getUpperReinsFlag() {
		return upperReinsFlag;
	}

	/** 
	 * 设置UpperReinsFlag。
	 * @param upperReinsFlag 要设置的 UpperReinsFlag 。
	 */
	public void setUpperReinsFlag(String upperReinsFlag) {
		this.upperReinsFlag = upperReinsFlag;
	}

}
