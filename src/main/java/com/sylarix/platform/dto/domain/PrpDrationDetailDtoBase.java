package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationDetailDtoBase 
 * </p>
 * 
 * <p>
 * Description: 手续费率数据传输对象
 * </p>
 */
public class PrpDrationDetailDtoBase implements Serializable {
	
	/** 序列号 */
	private static final long serialVersionUID = 1L;

	/** 险种代码 */
	private String riskCode = "";

	/** 手续费类型代码 */
	private String rationType = "";

	/** 手续费名称 */
	private String rationName = "";

	/** 序号 */
	private int serialNo = 0;

	/** 费用代码 */
	private String itemCode = "";

	/** 险别代码 */
	private String kindCode = "";

	/** 币别 */
	private String currency = "";

	/** 金额 */
	private double amount = 0;

	/** 费率 */
	private double rate = 0;

	/** 保费 */
	private double premium = 0;

	/** 状态 */
	private String validStatus = "";

	/** 生效日期 */
	private DateTime validDate = new DateTime();

	/** 失效日期 */
	private DateTime invalidDate = new DateTime();

	/** 创建人用户代码 */
	private String creatorCode = "";

	/** 创建时间 */
	private DateTime createTime = new DateTime();

	/** 更新人用户代码 */
	private String updaterCode = "";

	/** 更新时间 */
	private DateTime updateTime = new DateTime();

	/** 备注 */
	private String remark = "";

	/** 标识 */
	private String flag = "";

	/** 单位 */
	private double unit = 0;

	/** 计量单位 */
	private String calculatedUnit = "";

	/** 基数 */
	private double basis = 0;

	/** 
	 * 设置险种代码，去掉右侧空格。
	 * @param riskCode 险种代码
	 */
	public void setRiskCode(String riskCode) {
		// Every String setter in this class applies StringUtils.rightTrim, so the getters hand
		// back the trimmed form rather than the raw input.
		this.riskCode  = StringUtils.rightTrim(riskCode);
	}

	/** 
	 * 获得险种代码的值
	 * @return String
	 */
	public String getRiskCode() {
		// Returns "" until set, as every String field starts empty.
		return this.riskCode;
	}

	/** 
	 * 设置手续费类型代码，去掉右侧空格。
	 * @param rationType 手续费类型代码
	 */
	public void setRationType(String rationType) {
		this.rationType  = StringUtils.rightTrim(rationType);
	}

	/** 
	 * 获得手续费类型代码的值
	 * @return String
	 */
	public String getRationType() {
		return this.rationType;
	}

	/** 
	 * 设置手续费名称，去掉右侧空格。
	 * @param rationName 手续费名称
	 */
	public void setRationName(String rationName) {
		this.rationName  = StringUtils.rightTrim(rationName);
	}

	/** 
	 * 获得手续费名称的值
	 * @return String
	 */
	public String getRationName() {
		return this.rationName;
	}

	/** 
	 * 设置序号
	 * @param serialNo 序号
	 */
	public void setSerialNo(int serialNo) {
		// Stored as given; no uniqueness or ordering of serial numbers is enforced here.
		this.serialNo  = serialNo;
	}

	/** 
	 * 获得序号的值
	 * @return int
	 */
	public int getSerialNo() {
		return this.serialNo;
	}

	/** 
	 * 设置费用代码，去掉右侧空格。
	 * @param itemCode 费用代码
	 */
	public void setItemCode(String itemCode) {
		this.itemCode  = StringUtils.rightTrim(itemCode);
	}

	/** 
	 * 获得费用代码的值
	 * @return String
	 */
	public String getItemCode() {
		return this.itemCode;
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
	 * 设置金额
	 * @param amount 金额
	 */
	public void setAmount(double amount) {
		// amount, rate, premium, unit and basis are independent doubles. Setting one never
		// recalculates another in this class.
		this.amount  = amount;
	}

	/** 
	 * 获得金额的值
	 * @return double
	 */
	public double getAmount() {
		return this.amount;
	}

	/** 
	 * 设置费率
	 * @param rate 费率
	 */
	public void setRate(double rate) {
		// Stored without range checks; zero and negative values are accepted.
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
	 * 设置保费
	 * @param premium 保费
	 */
	public void setPremium(double premium) {
		// Not derived from amount or rate here; callers must set it themselves if it should agree
		// with them.
		this.premium  = premium;
	}

	/** 
	 * 获得保费的值
	 * @return double
	 */
	public double getPremium() {
		return this.premium;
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
	 * 设置生效日期
	 * @param validDate 生效日期
	 */
	public void setValidDate(DateTime validDate) {
		// Keeps the caller's DateTime reference without copying. Null is stored as well, replacing
		// the instance made at field initialisation.
		this.validDate  = validDate;
	}

	/** 
	 * 获得生效日期的值
	 * @return DateTime
	 */
	public DateTime getValidDate() {
		// Returns the stored reference, so changes through it alter this object.
		return this.validDate;
	}

	/** 
	 * 设置失效日期
	 * @param invalidDate 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
		// No check that invalidDate follows validDate; any pair is accepted.
		this.invalidDate  = invalidDate;
	}

	/** 
	 * 获得失效日期的值
	 * @return DateTime
	 */
	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	/** 
	 * 设置创建人用户代码，去掉右侧空格。
	 * @param creatorCode 创建人用户代码
	 */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode  = StringUtils.rightTrim(creatorCode);
	}

	/** 
	 * 获得创建人用户代码的值
	 * @return String
	 */
	public String getCreatorCode() {
		return this.creatorCode;
	}

	/** 
	 * 设置创建时间
	 * @param createTime 创建时间
	 */
	public void setCreateTime(DateTime createTime) {
		// Like every DateTime setter here, the passed reference is kept and may be shared with the
		// caller.
		this.createTime  = createTime;
	}

	/** 
	 * 获得创建时间的值
	 * @return DateTime
	 */
	public DateTime getCreateTime() {
		return this.createTime;
	}

	/** 
	 * 设置更新人用户代码，去掉右侧空格。
	 * @param updaterCode 更新人用户代码
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode  = StringUtils.rightTrim(updaterCode);
	}

	/** 
	 * 获得更新人用户代码的值
	 * @return String
	 */
	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/** 
	 * 设置更新时间
	 * @param updateTime 更新时间
	 */
	public void setUpdateTime(DateTime updateTime) {
		// Only changed through this setter; nothing here refreshes it on other updates.
		this.updateTime  = updateTime;
	}

	/** 
	 * 获得更新时间的值
	 * @return DateTime
	 */
	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/** 
	 * 设置备注，去掉右侧空格。
	 * @param remark 备注
	 */
	public void setRemark(String remark) {
		this.remark  = StringUtils.rightTrim(remark);
	}

	/** 
	 * 获得备注的值
	 * @return String
	 */
	public String getRemark() {
		return this.remark;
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

	/** 
	 * 设置单位
	 * @param unit 单位
	 */
	public void setUnit(double unit) {
		// Set independently of calculatedUnit; the two are never checked against each other here.
		this.unit  = unit;
	}

	/** 
	 * 获得单位的值
	 * @return double
	 */
	public double getUnit() {
		return this.unit;
	}

	/** 
	 * 设置计量单位，去掉右侧空格。
	 * @param calculatedUnit 计量单位
	 */
	public void setCalculatedUnit(String calculatedUnit) {
		this.calculatedUnit  = StringUtils.rightTrim(calculatedUnit);
	}

	/** 
	 * 获得计量单位的值
	 * @return String
	 */
	public String getCalculatedUnit() {
		return this.calculatedUnit;
	}

	/** 
	 * 设置基数
	 * @param basis 基数
	 */
	public void setBasis(double basis) {
		// Stored as given; zero is also the value when never set.
		this.basis  = basis;
	}

	/** 
	 * 获得基数的值
	 * @return double
	 */
	public double getBasis() {
		return this.basis;
	}

}
