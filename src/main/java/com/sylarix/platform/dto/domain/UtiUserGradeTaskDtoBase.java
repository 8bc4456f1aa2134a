/*
 * Holds the organisation, user, grade and task codes of one row together with a value, a remark
 * and a flag. Each of its seven string fields starts empty, and every setter passes its argument
 * through StringUtils.rightTrim before storing it.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUserGradeTaskDtoBase  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String comCode = "";	/** 机构代码 */
	private String userCode = "";	/** 代理人代码 */
	private String gradeCode = "";	/** 角色代码 */
	private String taskCode = "";	/** 任务代码 */
	private String value = "";	/** 权限值 */
	private String remark = "";	/** 备注 */
	private String flag = "";	/** 标志位 */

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
	 * Uses the same StringUtils.rightTrim step as UtiTaskDtoBase.setTaskCode, so the same input is
	 * stored identically in both.
	 */
	public void setTaskCode(String taskCode) {
		this.taskCode = StringUtils.rightTrim(taskCode);
	}


	public String getTaskCode() {
		return (taskCode);
	}

	/**
	 * Trimmed here, whereas UtiUserGradeTaskDto.setGradeValue stores its value untouched, so the
	 * two can hold different strings for the same input.
	 */
	public void setValue(String value) {
		this.value = StringUtils.rightTrim(value);
	}


	public String getValue() {
		return (value);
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
