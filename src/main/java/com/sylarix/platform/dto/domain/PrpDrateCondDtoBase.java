/*
 * Holds one rate-condition record: organisation, risk, rule factor type, kind, a validity date, a
 * period, factor code and name, and status and result strings. Each string setter stores whatever
 * StringUtils.rightTrim returns for its argument. The DateTime and long setters store their
 * argument unchanged, and each getter returns the stored field as is. String fields start as empty
 * strings, ratePeriod as 0 and validDate as a new DateTime, so a freshly built instance has no
 * null field.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDrateCondDtoBase implements Serializable  {
	
	/**
	 * Fixed at 1 so serialized instances can be read back after compatible field changes; changing
	 * this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	//机构
	private String comCode = "";
	//险种
	private String riskCode = "";
	//规则分类因子
	private String factorType = "";
	//险别
	private String kindCode = "";
	//有效日期
	private DateTime validDate = new DateTime();
	//对应规则时间差
	private long ratePeriod = 0l;
	//因子类别
	private String factorCode = "";
	//因子名称
	private String factorName = "";
	//有效状态
	private String validStatus = "";
	//校验结果
	private String flag = "";
	
	/** 设置机构代码 **/
	public void setComCode(String comCode) {
		// Because setters store the rightTrim result rather than the raw argument, anything
		// compared against these codes should expect the value in that form.
		this.comCode =  StringUtils.rightTrim(comCode);
	}
	/** 获得机构代码 **/
	public String getComCode() {
		return this.comCode;
	}
	/** 设置险种代码 **/
	public void setRiskCode(String riskCode) {
		this.riskCode =  StringUtils.rightTrim(riskCode);
	}
	/** 获得险种代码 **/
	public String getRiskCode() {
		return this.riskCode;
	}
	/** 设置因子类型 **/
	public void setFactorType(String factorType) {
		this.factorType =  StringUtils.rightTrim(factorType);
	}
	/** 获得因子类型 **/
	public String getFactorType() {
		return this.factorType;
	}
	/** 设置险别代码 **/
	public void setKindCode(String kindCode) {
		this.kindCode =  StringUtils.rightTrim(kindCode);
	}
	/** 获得险别代码 **/
	public String getKindCode() {
		return this.kindCode;
	}
	/** 设置生效日期 **/
	public void setValidDate(DateTime validDate) {
		// No rightTrim and no copy: the passed reference, null included, replaces the non-null
		// default directly.
		this.validDate = validDate;
	}
	/** 获得生效日期 **/
	public DateTime getValidDate() {
		return this.validDate;
	}
	/** 设置比例时间段(月) **/
	public void setRatePeriod(long ratePeriod) {
		// Any long is accepted, negative or zero included, with no range check.
		this.ratePeriod = ratePeriod;
	}
	/** 获得比例时间段(月) **/
	public long getRatePeriod() {
		return this.ratePeriod;
	}
	/** 与规则字典表的code关联 **/
	public void setFactorCode(String factorCode) {
		this.factorCode =  StringUtils.rightTrim(factorCode);
	}
	/** 获得与规则字典表的code关联 **/
	public String getFactorCode() {
		return this.factorCode;
	}
	/** 与规则字典表的name关联 **/
	public void setFactorName(String factorName) {
		this.factorName =  StringUtils.rightTrim(factorName);
	}
	/** 获得与规则字典表的name关联 **/
	public String getFactorName() {
		return this.factorName;
	}
	/** 因子有效状态 **/
	public void setValidStatus(String validStatus) {
		this.validStatus =  StringUtils.rightTrim(validStatus);
	}
	/** 获得因子有效状态 **/
	public String getValidStatus() {
		return this.validStatus;
	}
	/** 校验结果 **/
	public void setFlag(String flag) {
		this.flag =  StringUtils.rightTrim(flag);
	}
	/** 获得校验结果 **/
	public String getFlag() {
		return this.flag;
	}
	
}
