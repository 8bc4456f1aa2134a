/*
 * Extends the user-grade-task row with a grade value, a task name and a parent task code, all
 * starting empty and stored untrimmed.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiUserGradeTaskDto extends UtiUserGradeTaskDtoBase implements
		Serializable {
    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = 1L;
	/**
	 * A separate field from the base class's value field; setting one does not change the other.
	 */
	private String gradeValue = "";	/** 角色值 */
	private String taskName = "";  /** 权限点名称 */
    private String taskParentCode = "";
	
	public String getGradeValue() {
		return gradeValue;
	}
	public void setGradeValue(String gradeValue) {
		this.gradeValue = gradeValue;
	}
	public String getTaskParentCode() {
		return taskParentCode;
	}
	public void setTaskParentCode(String taskParentCode) {
		this.taskParentCode = taskParentCode;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

}
