/*
 * Records a user's grade in an organisation: the organisation, user and grade codes, an invalid
 * date, a validity status, a remark and a flag. Every string setter passes its value through
 * StringUtils.rightTrim, and the date is the one field stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUserGradeDtoBase  implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comCode	= "";	//机构代码
	private String userCode	= "";	//操作员代码
	private String gradeCode = "";	//角色代码
	/**
	 * Starts as a freshly constructed DateTime instead of null, so getInvalidDate on a new
	 * instance never returns null until a caller sets null.
	 */
	private DateTime invalidDate = new DateTime();	//失效日期
	private String validStatus = "";   //有效状态
	private String remark = "";	//备注
	private String flag = "";	//标志位

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}


	public String getComCode() {
		return (comCode);
	}

	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}


	public String getUserCode() {
		return (userCode);
	}

	public void setGradeCode(String gradeCode) {
		this.gradeCode = StringUtils.rightTrim(gradeCode);
	}


	public String getGradeCode() {
		return (gradeCode);
	}

	/**
	 * Stores the reference itself, with no copy and no trimming step.
	 */
	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}


	public DateTime getInvalidDate() {
		return (invalidDate);
	}


	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}


	public String getValidStatus() {
		return (validStatus);
	}


	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}


	public String getRemark() {
		return (remark);
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}


	public String getFlag() {
		return (flag);
	}

}
