package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:财务分入分保配置表 </p>
 */
public class PrpDinvestRationLimitDtoBase implements Serializable {
	
	/**
	 * Fixed at 1L, so streams written before a field change still deserialize. Fields missing from
	 * such a stream come back as null or 0, not as the "" or new DateTime() given here, because
	 * deserialization does not run these field initializers.
	 */
	private static final long serialVersionUID = 1L;

	// 险类代码
	private  String riskCode="";
	// 归属机构
	private  String comCode="";
	// 保单年度
	private  int insuredYear=0;
	// 起保日期
	private  DateTime startDate=new DateTime();
	// 终保日期
	private  DateTime endDate=new DateTime();
	// 承保限额等级
	private  String limitGrade="";
	// 分保限额代码
	private  String limitCode="";
	// 分保限额名称
	private  String limitName="";
	// 限额类型
	private  String rationType="";
	// 限额名称
	private  String rationName="";
	// 险别代码
	private  String kindCode="";
	// 项目代码
	private  String itemCode="";
	// 业务类型
	private  String modeCode="";
	// 币种
	private  String currency="";
	// 承保限额
	private  double limitFee=0d;
	// 标记
	private  String flag="";

	/**
	 * 构造方法
	 * 
	 */
	public PrpDinvestRationLimitDtoBase() {
	}

	/**
	  *  设置 险类代码
	  * @param riskCode
	  */
	public void setRiskCode(String riskCode) {
		// Every String setter here passes its argument through StringUtils.rightTrim. The
		// DateTime, int and double setters store their argument unchanged.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 获取 险类代码
	 * @return riskCode
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	  *  设置 归属机构
	  * @param comCode
	  */
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	/**
	 * 获取 归属机构
	 * @return comCode
	 */
	public String getComCode() {
		return this.comCode;
	}

	/**
	  *  设置 保单年度
	  * @param insuredYear
	  */
	public void setInsuredYear(int insuredYear) {
		// No range check. Since 0 is also the default, a stored 0 cannot be told apart from a year
		// that was never set.
		this.insuredYear = insuredYear;
	}

	/**
	 * 获取 保单年度
	 * @return insuredYear
	 */
	public int getInsuredYear() {
		return this.insuredYear;
	}

	/**
	  *  设置 起保日期
	  * @param startDate
	  */
	public void setStartDate(DateTime startDate) {
		// Stores the reference as given, null included. After setStartDate(null) the getter
		// returns null, not the default instance.
		this.startDate = startDate;
	}

	/**
	 * 获取 起保日期
	 * @return startDate
	 */
	public DateTime getStartDate() {
		// Hands back the stored instance itself, not a copy, so the caller and this DTO share it.
		return this.startDate;
	}

	/**
	  *  设置 终保日期
	  * @param endDate
	  */
	public void setEndDate(DateTime endDate) {
		// Nothing here checks that the end date falls after the start date.
		this.endDate = endDate;
	}

	/**
	 * 获取 终保日期
	 * @return endDate
	 */
	public DateTime getEndDate() {
		return this.endDate;
	}

	/**
	  *  设置 承保限额等级
	  * @param limitGrade
	  */
	public void setLimitGrade(String limitGrade) {
		this.limitGrade = StringUtils.rightTrim(limitGrade);
	}

	/**
	 * 获取 承保限额等级
	 * @return limitGrade
	 */
	public String getLimitGrade() {
		return this.limitGrade;
	}

	/**
	  *  设置 分保限额代码
	  * @param limitCode
	  */
	public void setLimitCode(String limitCode) {
		this.limitCode = StringUtils.rightTrim(limitCode);
	}

	/**
	 * 获取 分保限额代码
	 * @return limitCode
	 */
	public String getLimitCode() {
		return this.limitCode;
	}

	/**
	  *  设置 分保限额名称
	  * @param limitName
	  */
	public void setLimitName(String limitName) {
		this.limitName = StringUtils.rightTrim(limitName);
	}

	/**
	 * 获取 分保限额名称
	 * @return limitName
	 */
	public String getLimitName() {
		return this.limitName;
	}

	/**
	  *  设置 限额类型
	  * @param rationType
	  */
	public void setRationType(String rationType) {
		this.rationType = StringUtils.rightTrim(rationType);
	}

	/**
	 * 获取 限额类型
	 * @return rationType
	 */
	public String getRationType() {
		return this.rationType;
	}

	/**
	  *  设置 限额名称
	  * @param rationName
	  */
	public void setRationName(String rationName) {
		this.rationName = StringUtils.rightTrim(rationName);
	}

	/**
	 * 获取 限额名称
	 * @return rationName
	 */
	public String getRationName() {
		return this.rationName;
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
	  *  设置 业务类型
	  * @param modeCode
	  */
	public void setModeCode(String modeCode) {
		this.modeCode = StringUtils.rightTrim(modeCode);
	}

	/**
	 * 获取 业务类型
	 * @return modeCode
	 */
	public String getModeCode() {
		return this.modeCode;
	}

	/**
	  *  设置 币种
	  * @param currency
	  */
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	/**
	 * 获取 币种
	 * @return currency
	 */
	public String getCurrency() {
		return this.currency;
	}

	/**
	  *  设置 承保限额
	  * @param limitFee
	  */
	public void setLimitFee(double limitFee) {
		// Kept as a double with no rounding or sign check. As with insuredYear, a zero limit looks
		// the same as one never set.
		this.limitFee = limitFee;
	}

	/**
	 * 获取 承保限额
	 * @return limitFee
	 */
	public double getLimitFee() {
		return this.limitFee;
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
