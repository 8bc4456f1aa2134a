package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationCompanyDtoBase 
 * </p>
 * 
 * <p>
 * Description: 个别公司手续费率数据传输对象
 * </p>
 */
public class PrpDrationCompanyDtoBase implements Serializable {
	
	/** 序列号 */
	private static final long serialVersionUID = 1L;

	/** 
	 * 险种代码 
	 */
	private String riskCode = "";

	/** 
	 * 手续费类型代码
	 */
	private String rationType = "";

	/** 
	 * 手续费名称
	 */
	private String rationName = "";

	/** 
	 * 机构代码
	 */
	private String comCode = "";

	/** 
	 * 状态
	 */
	private String validStatus = "";

	/** 
	 * 生效日期
	 */
	private DateTime validDate = new DateTime();

	/** 
	 * 失效日期
	 */
	private DateTime invalidDate = new DateTime();

	/** 
	 * 创建人用户代码
	 */
	private String creatorCode = "";

	/** 
	 * 创建时间
	 */
	private DateTime createTime = new DateTime();

	/** 
	 * 更新人用户代码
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
	 * 设置险种代码，去掉右侧空格。
	 * @param riskCode 险种代码
	 */
	public void setRiskCode(String riskCode) {
		// Every String setter here passes its value through StringUtils.rightTrim, so the getters
		// return the trimmed form.
		this.riskCode  = StringUtils.rightTrim(riskCode);
	}

	/** 
	 * 获得险种代码的值
	 * @return String
	 */
	public String getRiskCode() {
		// Returns "" if never set, because all String fields start empty.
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
	 * 设置机构代码，去掉右侧空格。
	 * @param comCode 机构代码
	 */
	public void setComCode(String comCode) {
		this.comCode  = StringUtils.rightTrim(comCode);
	}

	/** 
	 * 获得机构代码的值
	 * @return String
	 */
	public String getComCode() {
		return this.comCode;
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
		// Stores the caller's DateTime reference without copying. Null is accepted and replaces
		// the instance made at field initialisation.
		this.validDate  = validDate;
	}

	/** 
	 * 获得生效日期的值
	 * @return DateTime
	 */
	public DateTime getValidDate() {
		// Returns the stored reference, so changes made through it show up in this object.
		return this.validDate;
	}

	/** 
	 * 设置失效日期
	 * @param invalidDate 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
		// Not checked against validDate; an invalid date earlier than the valid date is stored as
		// given.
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
		// Like the other DateTime setters, this keeps the reference passed in, so the same object
		// may be shared with the caller.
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
		// Nothing here updates this automatically; it changes only when this setter is called.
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

}
