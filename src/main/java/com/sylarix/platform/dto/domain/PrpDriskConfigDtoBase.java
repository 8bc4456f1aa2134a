/*
 * Holds one configuration entry made of comCode, riskCode and configCode. These come together with
 * its configName, configValue and configValueDesc, a validStatus, a validity window, creator and
 * updater audit fields, a remark and a flag. Each String setter stores the StringUtils.rightTrim
 * result, and each DateTime setter stores its argument as given. No method reads configValue or
 * checks the dates; the object only carries values between callers.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDriskConfigDtoBase implements Serializable {
	/**
	 * Fixed at 1L; after deserialization, fields absent from the stream hold null instead of the
	 * "" or new DateTime() defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 业务机构代码
	 */
	private String comCode = "";
	/**
	 * 险种代码
	 */
	private String riskCode = "";
	/**
	 * 配置代码
	 */
	private String configCode = "";
	/**
	 * 配置名称
	 */
	private String configName = "";
	/**
	 * 配置值
	 */
	private String configValue = "";
	/**
	 * 配置值含义
	 */
	private String configValueDesc = "";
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
	 * 修改时间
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
	 * Leaves each field at its initializer. Setters may then run in any order, since no field
	 * depends on another.
	 */
	public PrpDriskConfigDtoBase() {
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return this.comCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = StringUtils.rightTrim(configCode);
	}

	public String getConfigCode() {
		return this.configCode;
	}

	public void setConfigName(String configName) {
		this.configName = StringUtils.rightTrim(configName);
	}

	public String getConfigName() {
		return this.configName;
	}

	public void setConfigValue(String configValue) {
		// configValue is kept as text after StringUtils.rightTrim; reading it as a number or flag
		// is left to the caller.
		this.configValue = StringUtils.rightTrim(configValue);
	}

	public String getConfigValue() {
		return this.configValue;
	}

	public void setConfigValueDesc(String configValueDesc) {
		this.configValueDesc = StringUtils.rightTrim(configValueDesc);
	}

	public String getConfigValueDesc() {
		return this.configValueDesc;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

	public void setValidDate(DateTime validDate) {
		// Stores the reference itself, so a null argument replaces the default DateTime and later
		// getter calls return null.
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
		// updateTime is not refreshed by the other setters; a caller that changes fields must set
		// it explicitly.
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
