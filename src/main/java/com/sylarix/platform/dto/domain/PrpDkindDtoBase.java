package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:险别 </p>
 */
public class PrpDkindDtoBase implements Serializable {
	
	/**
	 * Fixed at 1L, so earlier streams still deserialize. Fields missing from them come back as
	 * null, not "" or a new DateTime, because initializers are not run.
	 */
	private static final long serialVersionUID = 1L;

	// 险种代码
	private  String riskCode="";
	// 险别代码
	private  String kindCode="";
	// 险别中文名称
	private  String kindCName="";
	// 险别英文名称
	private  String kindEName="";
	// (险别)保费计算类型
	private  String calculateFlag="";
	// 对抗标记
	private  String counteractFlag="";
	// 有效状态
	private  String validStatus="";
	// 生效时间
	private  DateTime validDate=new DateTime();
	// 失效时间
	private  DateTime invalidDate=new DateTime();
	// 创建人员代码
	private  String creatorCode="";
	// 创建时间
	private  DateTime createTime=new DateTime();
	// 更新人员代码
	private  String updaterCode="";
	// 更新时间
	private  DateTime updateTime=new DateTime();
	// 备注
	private  String remark="";
	// 标记
	private  String flag="";

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindDtoBase() {
	}

	/**
	  *  设置 险种代码
	  * @param riskCode
	  */
	public void setRiskCode(String riskCode) {
		// All String setters go through StringUtils.rightTrim. DateTime setters store exactly what
		// is passed.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 获取 险种代码
	 * @return riskCode
	 */
	public String getRiskCode() {
		return this.riskCode;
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
	  *  设置 险别中文名称
	  * @param kindCName
	  */
	public void setKindCName(String kindCName) {
		this.kindCName = StringUtils.rightTrim(kindCName);
	}

	/**
	 * 获取 险别中文名称
	 * @return kindCName
	 */
	public String getKindCName() {
		return this.kindCName;
	}

	/**
	  *  设置 险别英文名称
	  * @param kindEName
	  */
	public void setKindEName(String kindEName) {
		this.kindEName = StringUtils.rightTrim(kindEName);
	}

	/**
	 * 获取 险别英文名称
	 * @return kindEName
	 */
	public String getKindEName() {
		return this.kindEName;
	}

	/**
	  *  设置 (险别)保费计算类型
	  * @param calculateFlag
	  */
	public void setCalculateFlag(String calculateFlag) {
		// Any string is kept; this class applies no check on the calculation type.
		this.calculateFlag = StringUtils.rightTrim(calculateFlag);
	}

	/**
	 * 获取 (险别)保费计算类型
	 * @return calculateFlag
	 */
	public String getCalculateFlag() {
		return this.calculateFlag;
	}

	/**
	  *  设置 对抗标记
	  * @param counteractFlag
	  */
	public void setCounteractFlag(String counteractFlag) {
		// Stored as free text with only rightTrim applied. No set of allowed values is enforced
		// here.
		this.counteractFlag = StringUtils.rightTrim(counteractFlag);
	}

	/**
	 * 获取 对抗标记
	 * @return counteractFlag
	 */
	public String getCounteractFlag() {
		return this.counteractFlag;
	}

	/**
	  *  设置 有效状态
	  * @param validStatus
	  */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/**
	 * 获取 有效状态
	 * @return validStatus
	 */
	public String getValidStatus() {
		return this.validStatus;
	}

	/**
	  *  设置 生效时间
	  * @param validDate
	  */
	public void setValidDate(DateTime validDate) {
		// Null is stored as given. Nothing checks the order of validDate and invalidDate.
		this.validDate = validDate;
	}

	/**
	 * 获取 生效时间
	 * @return validDate
	 */
	public DateTime getValidDate() {
		// Returns the stored instance, so the caller and this DTO share it.
		return this.validDate;
	}

	/**
	  *  设置 失效时间
	  * @param invalidDate
	  */
	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}

	/**
	 * 获取 失效时间
	 * @return invalidDate
	 */
	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	/**
	  *  设置 创建人员代码
	  * @param creatorCode
	  */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	/**
	 * 获取 创建人员代码
	 * @return creatorCode
	 */
	public String getCreatorCode() {
		return this.creatorCode;
	}

	/**
	  *  设置 创建时间
	  * @param createTime
	  */
	public void setCreateTime(DateTime createTime) {
		// A DTO that never had this called still holds the DateTime created with the object.
		this.createTime = createTime;
	}

	/**
	 * 获取 创建时间
	 * @return createTime
	 */
	public DateTime getCreateTime() {
		return this.createTime;
	}

	/**
	  *  设置 更新人员代码
	  * @param updaterCode
	  */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/**
	 * 获取 更新人员代码
	 * @return updaterCode
	 */
	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/**
	  *  设置 更新时间
	  * @param updateTime
	  */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 获取 更新时间
	 * @return updateTime
	 */
	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/**
	  *  设置 备注
	  * @param remark
	  */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	/**
	 * 获取 备注
	 * @return remark
	 */
	public String getRemark() {
		return this.remark;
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
