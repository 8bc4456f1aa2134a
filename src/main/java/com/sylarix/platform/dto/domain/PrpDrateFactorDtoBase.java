/*
 * Holds one rate factor definition: risk and factor identity, where its value is read from (table,
 * column, up to two field name and code pairs, and a combined value), a rate type with separate
 * group and usual segment values, related factors, a period, a validity date, and status and
 * result strings. Each string setter stores the StringUtils.rightTrim result of its argument. The
 * long and DateTime setters store their argument unchanged, and each getter returns the stored
 * field. Fields start as empty strings, 0 or a new DateTime, so a new instance has no null field.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDrateFactorDtoBase implements Serializable  {
	
	/**
	 * Fixed at 1 so serialized instances stay readable after compatible changes; a different value
	 * would break reading previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	//险种
	private String riskCode = "";
	//规则分类因子
	private String factorType = "";
	//因子类型
	private String factorCode = "";
	//因子类型描述
	private String factorName = "";
	//取值走表还是固定值
	private String factorTable = "";
	//因子对应字段
	private String factorColumn = "";
	//是否数值范围
	private String factorFlag = "";
	//市级代码表
	private String valueTable = "";
	//取值表的字段1名(必填)
	private String valueField1 = "";
	//取值表的字段1code(必填)
	private String valueValue1 = "";
	//取值表的字段2名(非必填)
	private String valueField2 = "";
	//取值表的字段2code(非必填)
	private String valueValue2 = "";
	//取值表的字段code结果汇总
	private String factorValue = "";
	//比例类型
	private String rateType = "";
	//团单比例系数
	private long rateGroupSegment = 0l;
	//普单比例系数
	private long rateUsualSegment = 0l;
	//关联因子
	private String relationFactor = "";
	//对应规则时间差
	private long ratePeriod = 0l;
	//有效日期
	private DateTime validDate = new DateTime();
	//有效状态
	private String validStatus = "";
	//校验结果
	private String flag = "";
	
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
	/** 设置因子代码 **/
	public void setFactorCode(String factorCode) {
		this.factorCode =  StringUtils.rightTrim(factorCode);
	}
	/** 获得因子代码 **/
	public String getFactorCode() {
		return this.factorCode;
	}
	/** 设置因子名称 **/
	public void setFactorName(String factorName) {
		this.factorName =  StringUtils.rightTrim(factorName);
	}
	/** 获得因子名称 **/
	public String getFactorName() {
		return this.factorName;
	}
	/** 设置如何取值 **/
	public void setFactorTable(String factorTable) {
		this.factorTable =  StringUtils.rightTrim(factorTable);
	}
	/** 获得如何取值 **/
	public String getFactorTable() {
		return this.factorTable;
	}
	/** 设置对应字段 **/
	public void setFactorColumn(String factorColumn) {
		this.factorColumn =  StringUtils.rightTrim(factorColumn);
	}
	/** 获得对应字段 **/
	public String getFactorColumn() {
		return this.factorColumn;
	}
	/** 设置规则因子数值范围标志 **/
	public void setFactorFlag(String factorFlag) {
		this.factorFlag =  StringUtils.rightTrim(factorFlag);
	}
	/** 获得规则因子数值范围标志 **/
	public String getFactorFlag() {
		return this.factorFlag;
	}
	/** 取因子因该走的表 **/
	public void setValueTable(String valueTable) {
		this.valueTable =  StringUtils.rightTrim(valueTable);
	}
	/** 获得取因子因该走的表 **/
	public String getValueTable() {
		return this.valueTable;
	}
	/** 取值表的字段1名(必填) **/
	public void setValueField1(String valueField1) {
		// The required marks on the first field pair are not enforced here; the setter stores an
		// empty value just as readily as a filled one.
		this.valueField1 =  StringUtils.rightTrim(valueField1);
	}
	/** 获得取值表的字段1名(必填) **/
	public String getValueField1() {
		return this.valueField1;
	}
	/** 取值表的字段1code(必填) **/
	public void setValueValue1(String valueValue1) {
		this.valueValue1 =  StringUtils.rightTrim(valueValue1);
	}
	/** 获得取值表的字段1code(必填) **/
	public String getValueValue1() {
		return this.valueValue1;
	}
	/** 取值表的字段2名(非必填) **/
	public void setValueField2(String valueField2) {
		this.valueField2 =  StringUtils.rightTrim(valueField2);
	}
	/** 获得取值表的字段2名(非必填) **/
	public String getValueField2() {
		return this.valueField2;
	}
	/** 取值表的字段2code(非必填) **/
	public void setValueValue2(String valueValue2) {
		this.valueValue2 =  StringUtils.rightTrim(valueValue2);
	}
	/** 获得取值表的字段2code(非必填) **/
	public String getValueValue2() {
		return this.valueValue2;
	}
	/** 取值表的字段1和字段2的code结果汇总 **/
	public void setFactorValue(String factorValue) {
		// factorValue is set on its own and is never built here from valueValue1 and valueValue2.
		// A caller that changes either of those must also update factorValue to keep the three
		// consistent.
		this.factorValue =  StringUtils.rightTrim(factorValue);
	}
	/** 获得取值表的字段1和字段2的code结果汇总 **/
	public String getFactorValue() {
		return this.factorValue;
	}
	/** 设置比例类型(0表固定,1表系数) **/
	public void setRateType(String rateType) {
		// rateType is a free string; the 0 and 1 meanings noted above are not checked, so any
		// other value is stored too.
		this.rateType =  StringUtils.rightTrim(rateType);
	}
	/** 获得比例类型(0表固定,1表系数) **/
	public String getRateType() {
		return this.rateType;
	}
	/** 团单比例系数 **/
	public void setRateGroupSegment(long rateGroupSegment) {
		// Both segment fields are longs, so they can hold only whole numbers, and neither setter
		// checks the range.
		this.rateGroupSegment = rateGroupSegment;
	}
	/** 获得团单比例系数 **/
	public long getRateGroupSegment() {
		return this.rateGroupSegment;
	}
	/** 普单比例系数 **/
	public void setRateUsualSegment(long rateUsualSegment) {
		this.rateUsualSegment = rateUsualSegment;
	}
	/** 获得普单比例系数 **/
	public long getRateUsualSegment() {
		return this.rateUsualSegment;
	}
	/** 关联因子(关联一个因子可设置多个关联因子以逗号分离) **/
	public void setRelationFactor(String relationFactor) {
		// The comma-separated list is kept as a single string; nothing here splits it or checks
		// its entries, so the reader has to split it.
		this.relationFactor =  StringUtils.rightTrim(relationFactor);
	}
	/** 获得关联因子(关联一个因子可设置多个关联因子以逗号分离) **/
	public String getRelationFactor() {
		return this.relationFactor;
	}
	/** 对应规则时间差 **/
	public void setRatePeriod(long ratePeriod) {
		this.ratePeriod = ratePeriod;
	}
	/** 获得对应规则时间差 **/
	public long getRatePeriod() {
		return this.ratePeriod;
	}
	/** 设置有效日期 **/
	public void setValidDate(DateTime validDate) {
		// The reference passed, null included, is stored as is without a copy, replacing the
		// non-null default.
		this.validDate = validDate;
	}
	/** 获得有效日期 **/
	public DateTime getValidDate() {
		return this.validDate;
	}
	/** 有效状态 **/
	public void setValidStatus(String validStatus) {
		// Starts empty; PrpDrateFactorDto presets it to "1" in its constructor.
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
