package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrateUsualCIDtoBase 
 * </p>
 * 
 * <p>
 * Description: 常规出单交强险费率数据传输对象
 * </p>
 */
public class PrpDrateUsualCIDtoBase implements Serializable {
	
	/** 序列号 */
	private static final long serialVersionUID = 1L;

	/** 
	 * 险种代码 
	 */
	private String riskCode = "";

	/** 
	 * 险别代码 
	 */
	private String kindCode = "";

	/** 
	 * 费率段
	 */
	private long ratePeriod = 0;

	/** 
	 * 生效日期
	 */
	private DateTime validDate = new DateTime();

	/** 
	 * 费率项代码
	 */
	private String rateCode = "";

	/** 
	 * 币别
	 */
	private String currency = "";

	/** 
	 * 基准保费
	 */
	private double basePremium = 0;

	/** 
	 * 费率
	 */
	private double rate = 0;

	/** 
	 * 状态
	 */
	private String validStatus = "";

	/** 
	 * 标识 
	 */
	private String flag = "";

	/** 
	 * 设置险种代码，去掉右侧空格。
	 * @param riskCode 险种代码
	 */
	public void setRiskCode(String riskCode) {
		// Every String setter in this class passes its value through StringUtils.rightTrim, so the
		// getters return the trimmed form rather than the raw input.
		this.riskCode  = StringUtils.rightTrim(riskCode);
	}

	/** 
	 * 获得险种代码的值
	 * @return String
	 */
	public String getRiskCode() {
		// Returns "" until a setter runs, because each String field starts as the empty string.
		return this.riskCode;
	}

	/** 
	 * 设置险别代码，去掉右侧空格。
	 * @param kindCode 险别代码
	 */
	public void setKindCode(String kindCode) {
		this.kindCode  = StringUtils.rightTrim(kindCode);
	}

	/** 
	 * 获得险别代码的值
	 * @return String
	 */
	public String getKindCode() {
		return this.kindCode;
	}

	/** 
	 * 设置费率段
	 * @param ratePeriod 费率段
	 */
	public void setRatePeriod(long ratePeriod) {
		// Stored unchanged; no range is checked, so zero and negative periods are accepted.
		this.ratePeriod  = ratePeriod;
	}

	/** 
	 * 获得费率段的值
	 * @return long
	 */
	public long getRatePeriod() {
		return this.ratePeriod;
	}

	/** 
	 * 设置生效日期
	 * @param validDate 生效日期
	 */
	public void setValidDate(DateTime validDate) {
		// Keeps the caller's DateTime reference with no copy. Null is accepted and replaces the
		// instance created at field initialisation.
		this.validDate  = validDate;
	}

	/** 
	 * 获得生效日期的值
	 * @return DateTime
	 */
	public DateTime getValidDate() {
		// Returns the stored reference itself, so changes made through it affect this object.
		return this.validDate;
	}

	/** 
	 * 设置费率项代码，去掉右侧空格。
	 * @param rateCode 费率项代码
	 */
	public void setRateCode(String rateCode) {
		this.rateCode  = StringUtils.rightTrim(rateCode);
	}

	/** 
	 * 获得费率项代码的值
	 * @return String
	 */
	public String getRateCode() {
		return this.rateCode;
	}

	/** 
	 * 设置币别，去掉右侧空格。
	 * @param currency 币别
	 */
	public void setCurrency(String currency) {
		this.currency  = StringUtils.rightTrim(currency);
	}

	/** 
	 * 获得币别的值
	 * @return String
	 */
	public String getCurrency() {
		return this.currency;
	}

	/** 
	 * 设置基准保费
	 * @param basePremium 基准保费
	 */
	public void setBasePremium(double basePremium) {
		this.basePremium  = basePremium;
	}

	/** 
	 * 获得基准保费的值
	 * @return double
	 */
	public double getBasePremium() {
		return this.basePremium;
	}

	/** 
	 * 设置费率
	 * @param rate 费率
	 */
	public void setRate(double rate) {
		this.rate  = rate;
	}

	/** 
	 * 获得费率的值
	 * @return double
	 */
	public double getRate() {
		return this.rate;
	}

	/** 
	 * 设置状态，去掉右侧空格。
	 * @param validStatus 状态
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus  = StringUtils.rightTrim(validStatus);
	}

	/** 
	 * 获得状态的值
	 * @return String
	 */
	public String getValidStatus() {
		return this.validStatus;
	}

	/** 
	 * 设置标识，去掉右侧空格。
	 * @param flag 标识
	 */
	public void setFlag(String flag) {
		this.flag  = StringUtils.rightTrim(flag);
	}

	/** 
	 * 获得标识的值
	 * @return String
	 */
	public String getFlag() {
		return this.flag;
	}

}
