/*
 * Carries one vehicle-model category record as a serializable bean whose fields share their names
 * and types with the model bean above, except that this one ends with carSeriesCode instead of the
 * family, kind, rate-type, group and transfer fields. Each field has an independent getter and
 * setter. String setters pass input through StringUtils.rightTrim, while numeric and DateTime
 * setters keep the argument as is. Fields initialise non-null, so getters on a fresh object return
 * empty strings, zeros or a new DateTime.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 车型大类代码表
 * <p>Title: com.sylarix.platform.dto.domain</p>
 * <p>Description: PrpDcarModelNewBase</p>
 */
public class PrpDcarModelNewDtoBase implements Serializable {
	/**
	 * With the identifier pinned at 1, adding or removing fields does not break deserialization of
	 * earlier streams. Fields missing from a stream come back as null or zero, not as the defaults
	 * declared here.
	 */
	private static final long serialVersionUID = 1L;
	private String modelCode = "";
	private String shortHandCode = "";
	private String carKind = "";
	private String carStyle = "";
	private String modelName = "";
	private String carSeriesName = "";
	/**
	 * Counts and measures are plain primitives, and nothing in the class converts units or applies
	 * bounds to them.
	 */
	private long seatCount = 0;
	private double tonCount = 0d;
	private double exhaustScale = 0d;
	private String factory = "";
	private String countryCode = "";
	private double purchasePrice = 0d;
	private String riskScope = "";
	/**
	 * The default date is created per instance when the object is constructed.
	 */
	private DateTime validDate = new DateTime();
	private String validStatus = "";
	private String remark = "";
	private String flag = "";
	private double coefficient1 = 0d;
	private double coefficient2 = 0d;
	private String carBrand = "";
	private String carYear = "";
	private String carSeriesCode = "";

	/**
	 * A null or padded argument is handed to rightTrim, and its result is what getModelCode later
	 * returns.
	 */
	public void setModelCode(String modelCode) { this.modelCode = StringUtils.rightTrim(modelCode); }

	/**
	modelCode 车型编码 chinese camelcase not null
	*/
	public String getModelCode() { return this.modelCode; }

	public void setShortHandCode(String shortHandCode) { this.shortHandCode = StringUtils.rightTrim(shortHandCode); }

	/**
	shortHandCode 简称 chinese camelcase
	*/
	public String getShortHandCode() { return this.shortHandCode; }

	public void setCarKind(String carKind) { this.carKind = StringUtils.rightTrim(carKind); }

	/**
	carKind 车型种类 chinese camelcase
	*/
	public String getCarKind() { return this.carKind; }

	public void setCarStyle(String carStyle) { this.carStyle = StringUtils.rightTrim(carStyle); }

	/**
	carStyle 车体 chinese camelcase
	*/
	public String getCarStyle() { return this.carStyle; }

	public void setModelName(String modelName) { this.modelName = StringUtils.rightTrim(modelName); }

	/**
	modelName 名称 chinese camelcase
	*/
	public String getModelName() { return this.modelName; }

	public void setCarSeriesName(String carSeriesName) { this.carSeriesName = StringUtils.rightTrim(carSeriesName); }

	/**
	carSeriesName 车系名称 chinese camelcase
	*/
	public String getCarSeriesName() { return this.carSeriesName; }

	public void setSeatCount(long seatCount) { this.seatCount = seatCount; }

	/**
	seatCount 座位数 eng number
	*/
	public long getSeatCount() { return this.seatCount; }

	public void setTonCount(double tonCount) { this.tonCount = tonCount; }

	/**
	tonCount 吨位数 eng number
	*/
	public double getTonCount() { return this.tonCount; }

	/**
	 * Zero is both the default and a legal stored value, so an unset exhaust scale and an explicit
	 * 0 look alike.
	 */
	public void setExhaustScale(double exhaustScale) { this.exhaustScale = exhaustScale; }

	/**
	exhaustScale 排气量 eng number
	*/
	public double getExhaustScale() { return this.exhaustScale; }

	public void setFactory(String factory) { this.factory = StringUtils.rightTrim(factory); }

	/**
	factory 生产厂家 chinese camelcase
	*/
	public String getFactory() { return this.factory; }

	public void setCountryCode(String countryCode) { this.countryCode = StringUtils.rightTrim(countryCode); }

	/**
	countryCode 国别 chinese camelcase
	*/
	public String getCountryCode() { return this.countryCode; }

	public void setPurchasePrice(double purchasePrice) { this.purchasePrice = purchasePrice; }

	/**
	purchasePrice 新车购置价 eng number
	*/
	public double getPurchasePrice() { return this.purchasePrice; }

	public void setRiskScope(String riskScope) { this.riskScope = StringUtils.rightTrim(riskScope); }

	/**
	riskScope 险种范围 chinese camelcase
	*/
	public String getRiskScope() { return this.riskScope; }

	/**
	 * setValidDate keeps the caller's reference with no copy and no null check, so the DTO and the
	 * caller share one DateTime.
	 */
	public void setValidDate(DateTime validDate) { this.validDate = validDate; }

	/**
	validDate 生效期 eng number
	*/
	public DateTime getValidDate() { return this.validDate; }

	public void setValidStatus(String validStatus) { this.validStatus = StringUtils.rightTrim(validStatus); }

	/**
	validStatus 有效状态 chinese camelcase
	*/
	public String getValidStatus() { return this.validStatus; }

	public void setRemark(String remark) { this.remark = StringUtils.rightTrim(remark); }

	/**
	remark 备注 chinese camelcase
	*/
	public String getRemark() { return this.remark; }

	public void setFlag(String flag) { this.flag = StringUtils.rightTrim(flag); }

	/**
	flag 险种标记 eng number
	*/
	public String getFlag() { return this.flag; }

	public void setCoefficient1(double coefficient1) { this.coefficient1 = coefficient1; }

	/**
	coefficient1 大型客车折算系数 eng number
	*/
	public double getCoefficient1() { return this.coefficient1; }

	/**
	 * coefficient2 is a primitive double, so it can never be null whatever the column rule says,
	 * and an unset value reads as 0.0.
	 */
	public void setCoefficient2(double coefficient2) { this.coefficient2 = coefficient2; }

	/**
	coefficient2 大型货车折算系数 eng number not null
	*/
	public double getCoefficient2() { return this.coefficient2; }

	public void setCarBrand(String carBrand) { this.carBrand = StringUtils.rightTrim(carBrand); }

	/**
	carBrand 汽车品牌 chinese camelcase
	*/
	public String getCarBrand() { return this.carBrand; }

	public void setCarYear(String carYear) { this.carYear = StringUtils.rightTrim(carYear); }

	/**
	carYear 车款年份 chinese camelcase
	*/
	public String getCarYear() { return this.carYear; }

	/**
	 * The series code is held separately from carSeriesName, and nothing here keeps the two
	 * consistent, so callers must set both.
	 */
	public void setCarSeriesCode(String carSeriesCode) { this.carSeriesCode = StringUtils.rightTrim(carSeriesCode); }

	/**
	carSeriesCode 车型系列编码 eng number
	*/
	public String getCarSeriesCode() { return this.carSeriesCode; }


}
