package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险类代码表
 * <p>Title: com.sylarix.platform.dto.domain</p>
 * <p>Description: PrpDclassBase</p>
 */
public class PrpDclassDtoBase implements Serializable {
	/**
	 * Fixed at 1L. Field changes alone do not break deserialization, and missing fields come back
	 * as null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * String fields default to "", so getters return "" until set, even where the notes say not
	 * null.
	 */
	private String classCode = "";
	private String className = "";
	private String classEName = "";
	private String accCode = "";
	private String newClassCode = "";
	private String businessLineCode = "";
	private String validStatus = "";
	/**
	 * The four DateTime fields each get their own instance at construction. Nothing here requires
	 * invalidDate to fall after validDate.
	 */
	private DateTime validDate = new DateTime();
	private DateTime invalidDate = new DateTime();
	private String creatorCode = "";
	private DateTime createTime = new DateTime();
	private String updaterCode = "";
	private DateTime updateTime = new DateTime();
	private String remark = "";
	private String flag = "";

	/**
	 * String setters store the StringUtils.rightTrim result. None of the not-null notes is checked
	 * in this class.
	 */
	public void setClassCode(String classCode) { this.classCode = StringUtils.rightTrim(classCode); }

	/**
	classCode 险类代码 eng number not null
	*/
	public String getClassCode() { return this.classCode; }

	public void setClassName(String className) { this.className = StringUtils.rightTrim(className); }

	/**
	className 险类名称 chinese camelcase not null
	*/
	public String getClassName() { return this.className; }

	public void setClassEName(String classEName) { this.classEName = StringUtils.rightTrim(classEName); }

	/**
	classEName 险类英文名称 eng number
	*/
	public String getClassEName() { return this.classEName; }

	public void setAccCode(String accCode) { this.accCode = StringUtils.rightTrim(accCode); }

	/**
	accCode 险种归属代码 eng number not null
	*/
	public String getAccCode() { return this.accCode; }

	public void setNewClassCode(String newClassCode) { this.newClassCode = StringUtils.rightTrim(newClassCode); }

	/**
	newClassCode 新险类代码 eng number not null
	*/
	public String getNewClassCode() { return this.newClassCode; }

	public void setBusinessLineCode(String businessLineCode) { this.businessLineCode = StringUtils.rightTrim(businessLineCode); }

	/**
	businessLineCode 业务条线代码 eng number not null
	*/
	public String getBusinessLineCode() { return this.businessLineCode; }

	public void setValidStatus(String validStatus) { this.validStatus = StringUtils.rightTrim(validStatus); }

	/**
	validStatus 有效状态 eng number not null
	*/
	public String getValidStatus() { return this.validStatus; }

	/**
	 * The DateTime objects for this and the other dates are stored by reference, not copied.
	 */
	public void setValidDate(DateTime validDate) { this.validDate = validDate; }

	/**
	validDate 生效日期 eng number not null
	*/
	public DateTime getValidDate() { return this.validDate; }

	public void setInvalidDate(DateTime invalidDate) { this.invalidDate = invalidDate; }

	/**
	invalidDate 失效日期 eng number not null
	*/
	public DateTime getInvalidDate() { return this.invalidDate; }

	public void setCreatorCode(String creatorCode) { this.creatorCode = StringUtils.rightTrim(creatorCode); }

	/**
	creatorCode 创建人代码 eng number not null
	*/
	public String getCreatorCode() { return this.creatorCode; }

	public void setCreateTime(DateTime createTime) { this.createTime = createTime; }

	/**
	createTime 创建时间 eng number not null
	*/
	public DateTime getCreateTime() { return this.createTime; }

	public void setUpdaterCode(String updaterCode) { this.updaterCode = StringUtils.rightTrim(updaterCode); }

	/**
	updaterCode 修改人代码 eng number not null
	*/
	public String getUpdaterCode() { return this.updaterCode; }

	public void setUpdateTime(DateTime updateTime) { this.updateTime = updateTime; }

	/**
	updateTime 修改时间 eng number not null
	*/
	public DateTime getUpdateTime() { return this.updateTime; }

	public void setRemark(String remark) { this.remark = StringUtils.rightTrim(remark); }

	/**
	remark 备注 eng number
	*/
	public String getRemark() { return this.remark; }

	public void setFlag(String flag) { this.flag = StringUtils.rightTrim(flag); }

	/**
	flag 险类标志 eng number
	*/
	public String getFlag() { return this.flag; }


}
