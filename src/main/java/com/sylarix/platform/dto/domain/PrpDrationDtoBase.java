package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationDtoBase 
 * </p>
 * 
 * <p>
 * Description: 手续费率数据传输对象
 * </p>
 */
public class PrpDrationDtoBase implements Serializable {
	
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
	 * 手续费类型属性
	 */
	private String rationNature = "";

	/** 
	 * 期间单位
	 */
	private String periodType = "";

	/** 
	 * 期间
	 */
	private int period = 0;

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
		// Returns "" if never set, since all String fields start empty.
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
	 * 设置手续费类型属性，去掉右侧空格。
	 * @param rationNature 手续费类型属性
	 */
	public void setRationNature(String rationNature) {
		this.rationNature  = StringUtils.rightTrim(rationNature);
	}

	/** 
	 * 获得手续费类型属性的值
	 * @return String
	 */
	public String getRationNature() {
		return this.rationNature;
	}

	/** 
	 * 设置期间单位，去掉右侧空格。
	 * @param periodType 期间单位
	 */
	public void setPeriodType(String periodType) {
		this.periodType  = StringUtils.rightTrim(periodType);
	}

	/** 
	 * 获得期间单位的值
	 * @return String
	 */
	public String getPeriodType() {
		return this.periodType;
	}

	/** 
	 * 设置期间
	 * @param period 期间
	 */
	public void setPeriod(int period) {
		// Stored as given with no range check; nothing here keeps it consistent with periodType.
		this.period  = period;
	}

	/** 
	 * 获得期间的值
	 * @return int
	 */
	public int getPeriod() {
		return this.period;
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
		// Keeps the caller's DateTime reference without copying. Null is accepted and replaces the
		// instance made at field initialisation.
		this.validDate  = validDate;
	}

	/** 
	 * 获得生效日期的值
	 * @return DateTime
	 */
	public DateTime getValidDate() {
		// Returns the stored reference, so changes made through it alter this object.
		return this.validDate;
	}

	/** 
	 * 设置失效日期
	 * @param invalidDate 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
		// Not checked against validDate; any order of the two dates is accepted.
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
		// The passed reference is kept, so the caller and this object may share one DateTime.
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
		// Changes only when this setter is called; nothing here refreshes it automatically.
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
		// Trimmed like the other String fields, so callers comparing flags should compare against
		// values without trailing spaces.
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
