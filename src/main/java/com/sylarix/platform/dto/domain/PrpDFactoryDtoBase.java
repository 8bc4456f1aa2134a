/*
 * Carries one flat record of twelve String fields, one double and two DateTime fields as a
 * Serializable bean, with no logic beyond getters and setters. Every String setter passes its
 * argument through StringUtils.rightTrim and stores that result, while the double and DateTime
 * setters store the argument unchanged. Fields start as empty strings, 0.0 and freshly constructed
 * DateTime objects, so getters on a new instance return those defaults rather than null. Setters
 * may be called in any order, since no field depends on another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one runs and the field initialisers
 * supply every default.
 */
public class PrpDFactoryDtoBase implements Serializable {
	/**
	 * Java serialization compares this id when reading a stream, so keeping it at 1L lets
	 * instances written before a compatible field addition still load, while changing a field's
	 * type breaks reading.
	 */
	private static final long serialVersionUID = 1L;

	// 厂牌型号
	private String factoryCode = "";

	// 厂牌类型
	private String factoryType = "";

	// 厂牌名称
	private String factoryName = "";

	// 归属机构
	private String comCode = "";

	// 缩写
	private String shortName = "";

	// 等级
	private String rankCode = "";

	// 公司地址
	private String address = "";

	// 电话
	private String telNo = "";

	// 联系人
	private String linkName = "";

	// 折扣率
	private double discountRate = 0.0;

	// 发票抬头
	private String invoiceName = "";

	// 录入日期
	private DateTime inputTime = new DateTime();

	// 修改日期
	private DateTime updateTime = new DateTime();

	// 更改人
	private String updaterCode = "";

	// 有效状态
	private String validStatus = "";

	/*
	 * 1. 厂牌型号
	 */
	public void setFactoryCode(String factoryCode) {
		// The getter returns what StringUtils.rightTrim produced, not the raw argument, so a
		// caller comparing against its own input should use the getter's value; every other String
		// setter in this class follows the same rule.
		this.factoryCode = StringUtils.rightTrim(factoryCode);
	}

	public String getFactoryCode() {
		return this.factoryCode;
	}

	/*
	 * 2. 厂牌类型
	 */
	public void setFactoryType(String factoryType) {
		this.factoryType = StringUtils.rightTrim(factoryType);
	}

	public String getFactoryType() {
		return this.factoryType;
	}

	/*
	 * 3. 厂牌名称
	 */
	public void setFactoryName(String factoryName) {
		this.factoryName = StringUtils.rightTrim(factoryName);
	}

	public String getFactoryName() {
		return this.factoryName;
	}

	/*
	 * 4. 归属机构
	 */
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return this.comCode;
	}

	/*
	 * 5. 缩写
	 */
	public void setShortName(String shortName) {
		this.shortName = StringUtils.rightTrim(shortName);
	}

	public String getShortName() {
		return this.shortName;
	}

	/*
	 * 6. 等级
	 */
	public void setRankCode(String rankCode) {
		this.rankCode = StringUtils.rightTrim(rankCode);
	}

	public String getRankCode() {
		return this.rankCode;
	}

	/*
	 * 7. 公司地址
	 */
	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getAddress() {
		return this.address;
	}

	/*
	 * 8. 电话
	 */
	public void setTelNo(String telNo) {
		this.telNo = StringUtils.rightTrim(telNo);
	}

	public String getTelNo() {
		return this.telNo;
	}

	/*
	 * 9. 联系人
	 */
	public void setLinkName(String linkName) {
		this.linkName = StringUtils.rightTrim(linkName);
	}

	public String getLinkName() {
		return this.linkName;
	}

	/*
	 * 10. 折扣率
	 */
	public void setDiscountRate(double discountRate) {
		// Stored exactly as given, with no range check or rounding here, so negative values,
		// values above 1 and NaN all pass through.
		this.discountRate = discountRate;
	}

	public double getDiscountRate() {
		return this.discountRate;
	}

	/*
	 * 11. 发票抬头
	 */
	public void setInvoiceName(String invoiceName) {
		this.invoiceName = StringUtils.rightTrim(invoiceName);
	}

	public String getInvoiceName() {
		return this.invoiceName;
	}

	/*
	 * 12. 录入日期
	 */
	public void setInputTime(DateTime inputTime) {
		// Keeps the caller's DateTime reference, and no copy is made in this method; a null
		// argument replaces the default instance with null.
		this.inputTime = inputTime;
	}

	public DateTime getInputTime() {
		return this.inputTime;
	}

	/*
	 * 13. 修改日期
	 */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/*
	 * 14. 更改人
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/*
	 * 15. 有效状态
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

}
