/*
 * Holds one mapping of a riskCode to a classTypeCode and a productClassCode, with a validStatus, a
 * validity window given by validDate and invalidDate, creator and updater audit fields, a remark
 * and a flag. Each String setter stores the StringUtils.rightTrim result, while each DateTime
 * setter stores its argument as given. The class only stores values. It does not check that
 * validDate comes before invalidDate, and it does not fill the audit fields itself.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDriskClassRelateDtoBase implements Serializable {
	/**
	 * Fixed at 1L; fields missing from an older stream deserialize as null, because the "" and new
	 * DateTime() initializers are skipped then.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 险种代码
	 */
	private String riskCode = "";
	/**
	 * 险种分类
	 */
	private String classTypeCode = "";
	/**
	 * 险种类别
	 */
	private String productClassCode = "";
	/**
	 * 有效状态
	 */
	private String validStatus = "";
	/**
	 * 生效时间
	 */
	private DateTime validDate = new DateTime();
	/**
	 * 失效时间
	 */
	private DateTime invalidDate = new DateTime();
	/**
	 * 创建人代码
	 */
	private String creatorCode = "";
	/**
	 * 创建时间
	 */
	private DateTime createTime = new DateTime();
	/**
	 * 修改人代码
	 */
	private String updaterCode = "";
	/**
	 * 更新时间
	 */
	private DateTime updateTime = new DateTime();
	/**
	 * 备注
	 */
	private String remark = "";
	/**
	 * 标识
	 */
	private String flag = "";

	/**
	 * Leaves every field at its initializer, so each DateTime field holds its own separate new
	 * DateTime() instance.
	 */
	public PrpDriskClassRelateDtoBase() {
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setClassTypeCode(String classTypeCode) {
		this.classTypeCode = StringUtils.rightTrim(classTypeCode);
	}

	public String getClassTypeCode() {
		return this.classTypeCode;
	}

	public void setProductClassCode(String productClassCode) {
		this.productClassCode = StringUtils.rightTrim(productClassCode);
	}

	public String getProductClassCode() {
		return this.productClassCode;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

	public void setValidDate(DateTime validDate) {
		// Keeps the passed reference, null included, so getValidDate then returns that same object
		// rather than a copy.
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return this.validDate;
	}

	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}

	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	public String getCreatorCode() {
		return this.creatorCode;
	}

	public void setCreateTime(DateTime createTime) {
		// Nothing here sets createTime or updateTime automatically; the caller supplies both.
		this.createTime = createTime;
	}

	public DateTime getCreateTime() {
		return this.createTime;
	}

	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}

	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return this.remark;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
