package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:险别、险种大小类关系表 </p>
 */
public class PrpDkindClassRelateDtoBase implements Serializable {
	
	/**
	 * Fixed at 1L, so older streams still load after a field change. Missing fields then read as
	 * null, not "" or a new DateTime, because field initializers are skipped on deserialization.
	 */
	private static final long serialVersionUID = 1L;

	// 险种代码
	private  String riskCode="";
	// 险别代码
	private  String kindCode="";
	// 险种大类别
	private  String classTypeCode="";
	// 险种小类别
	private  String productClassCode="";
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
	public PrpDkindClassRelateDtoBase() {
	}

	/**
	  *  设置 险种代码
	  * @param riskCode
	  */
	public void setRiskCode(String riskCode) {
		// String setters pass through StringUtils.rightTrim. The DateTime setters store the
		// reference untouched.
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
	  *  设置 险种大类别
	  * @param classTypeCode
	  */
	public void setClassTypeCode(String classTypeCode) {
		this.classTypeCode = StringUtils.rightTrim(classTypeCode);
	}

	/**
	 * 获取 险种大类别
	 * @return classTypeCode
	 */
	public String getClassTypeCode() {
		return this.classTypeCode;
	}

	/**
	  *  设置 险种小类别
	  * @param productClassCode
	  */
	public void setProductClassCode(String productClassCode) {
		this.productClassCode = StringUtils.rightTrim(productClassCode);
	}

	/**
	 * 获取 险种小类别
	 * @return productClassCode
	 */
	public String getProductClassCode() {
		return this.productClassCode;
	}

	/**
	  *  设置 有效状态
	  * @param validStatus
	  */
	public void setValidStatus(String validStatus) {
		// Any status string is accepted; nothing limits it to known codes.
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
		// Null is stored as given. Nothing enforces that validDate comes before invalidDate.
		this.validDate = validDate;
	}

	/**
	 * 获取 生效时间
	 * @return validDate
	 */
	public DateTime getValidDate() {
		// Returns the stored instance, not a copy.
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
		// If this setter is never called, the DTO keeps the DateTime created when the object was
		// built.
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
