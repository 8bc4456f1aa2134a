/*
 * Holds one rate group entry: organisation, risk and kind codes, a group code, a rate type and the
 * type-specific code it refers to, a period, a validity date, and status and result strings. Each
 * string setter stores the StringUtils.rightTrim result of its argument, while the long and
 * DateTime setters store their argument unchanged. Fields begin as empty strings, 0 and a new
 * DateTime. PrpDrateGroupDto extends this class, adds display names and presets validStatus to
 * "1", so new base instances start with an empty status.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDrateGroupDtoBase implements Serializable  {
	
	private static final long serialVersionUID = 1L;
	//机构
	private String comCode = "";
	//比例类型
	private String rateType = "";
	//险种
	private String riskCode = "";
	//险别
	private String kindCode = "";
	//费率组id
	private String rateGroupCode = "";
	//对应比例类型的唯一识别码
	private String rateTypeValue = "";
	//对应规则时间差
	private long ratePeriod = 0l;
	//生效日期
	private DateTime validDate = new DateTime();
	//有效状态
	private String validStatus = "";
	//校验结果
	private String flag = "";
	
	/** 设置机构代码 **/
	public void setComCode(String comCode) {
		this.comCode =  StringUtils.rightTrim(comCode);
	}
	/** 获得机构代码 **/
	public String getComCode() {
		return this.comCode;
	}
	/** 设置比例类型(0表固定,1表系数) **/
	public void setRateType(String rateType) {
		this.rateType =  StringUtils.rightTrim(rateType);
	}
	/** 获得比例类型(0表固定,1表系数) **/
	public String getRateType() {
		return this.rateType;
	}
	/** 设置险种代码 **/
	public void setRiskCode(String riskCode) {
		this.riskCode =  StringUtils.rightTrim(riskCode);
	}
	/** 获得险种代码 **/
	public String getRiskCode() {
		return this.riskCode;
	}
	/** 设置险别代码 **/
	public void setKindCode(String kindCode) {
		this.kindCode =  StringUtils.rightTrim(kindCode);
	}
	/** 获得险别代码 **/
	public String getKindCode() {
		return this.kindCode;
	}
	/** 设置费率组别代码（每组rateGroupCode唯一） **/
	public void setRateGroupCode(String rateGroupCode) {
		// The uniqueness in the comment above is not checked here; duplicates are stored just like
		// any other value.
		this.rateGroupCode =  StringUtils.rightTrim(rateGroupCode);
	}
	/** 获得费率组别代码（每组rateGroupCode唯一） **/
	public String getRateGroupCode() {
		return this.rateGroupCode;
	}
	/** 对应比例类型表的code，例如rateType = 1 ；rateTypeValue = crmid **/
	public void setRateTypeValue(String rateTypeValue) {
		// rateTypeValue is set independently of rateType; changing one does not clear or check the
		// other, so callers must keep the pair consistent.
		this.rateTypeValue =  StringUtils.rightTrim(rateTypeValue);
	}
	/** 获得对应比例类型表的code，例如rateType = 1 ；rateTypeValue = crmid **/
	public String getRateTypeValue() {
		return this.rateTypeValue;
	}
	/** 对应规则时间差 **/
	public void setRatePeriod(long ratePeriod) {
		this.ratePeriod = ratePeriod;
	}
	/** 获得对应规则时间差 **/
	public long getRatePeriod() {
		return this.ratePeriod;
	}
	/** 设置生效日期 **/
	public void setValidDate(DateTime validDate) {
		// The argument reference, null included, is stored as is without a copy.
		this.validDate = validDate;
	}
	/** 获得生效日期 **/
	public DateTime getValidDate() {
		return this.validDate;
	}
	/** 有效状态 **/
	public void setValidStatus(String validStatus) {
		// Empty by default here; PrpDrateGroupDto overrides it to "1" in its constructor.
		this.validStatus =  StringUtils.rightTrim(validStatus);
	}
	/** 获得有效状态 **/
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
