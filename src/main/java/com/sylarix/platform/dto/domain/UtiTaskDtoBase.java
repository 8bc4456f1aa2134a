/*
 * Carries a task's code, parent code, name, remark and flag as strings that start empty. Every
 * setter passes its argument through StringUtils.rightTrim before storing it, and each getter
 * returns the stored field as is.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiTaskDtoBase  implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String taskCode = "";	/** 任务编码 */
	private String parentCode = "";	/** 父任务编码 */
	private String taskName = "";	/** 任务名称 */
	private String remark = "";	/** 备注 */
	private String flag = "";	/** 标志位 */
	
	public void setTaskCode(String taskCode) {
		this.taskCode = StringUtils.rightTrim(taskCode);
	}
	
	
	public String getTaskCode() {
		return (taskCode);
	}
	
	/**
	 * Stored after the same StringUtils.rightTrim step as setTaskCode, so the same input given to
	 * both setters is stored identically.
	 */
	public void setParentCode(String parentCode) {
		this.parentCode = StringUtils.rightTrim(parentCode);
	}
	
	
	public String getParentCode() {
		return (parentCode);
	}
	
	public void setTaskName(String taskName) {
		this.taskName = StringUtils.rightTrim(taskName);
	}
	
	
	public String getTaskName() {
		return (taskName);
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
