package com.sylarix.platform.saa.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Function : DTO 定义表 Saa_Task
 */
public class Saa_TaskDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private double id = 0.0;

	private String taskCode = "";

	private String parentCode = "";

	private String taskCName = "";

	private String taskTName = "";

	private String taskEName = "";

	private String creatorCode = "";

	private DateTime createTime = new DateTime();

	private String updaterCode = "";

	private DateTime updateTime = new DateTime();

	private String validStatus = "";

	/**
	 * Default Constructor.
	 */
	public Saa_TaskDtoBase() {

	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(double id) {
		this.id = id;
	}

	/**
	 * @return Returns the id.
	 */
	public double getId() {
		return id;
	}

	/**
	 * @param taskCode
	 *            The task code to set, right-trimmed.
	 */
	public void setTaskCode(String taskCode) {
		this.taskCode = StringUtils.rightTrim(taskCode);
	}

	/**
	 * @return Returns the task code.
	 */
	public String getTaskCode() {
		return taskCode;
	}

	/**
	 * @param parentCode
	 *            The parent code to set, right-trimmed.
	 */
	public void setParentCode(String parentCode) {
		this.parentCode = StringUtils.rightTrim(parentCode);
	}

	/**
	 * @return Returns the parent code.
	 */
	public String getParentCode() {
		return parentCode;
	}

	/**
	 * @param taskCName
	 *            The Chinese task name to set, right-trimmed.
	 */
	public void setTaskCName(String taskCName) {
		this.taskCName = StringUtils.rightTrim(taskCName);
	}

	/**
	 * @return Returns the Chinese task name.
	 */
	public String getTaskCName() {
		return taskCName;
	}

	/**
	 * @param taskTName
	 *            The task T name to set, right-trimmed.
	 */
	public void setTaskTName(String taskTName) {
		this.taskTName = StringUtils.rightTrim(taskTName);
	}

	/**
	 * @return Returns the task T name.
	 */
	public String getTaskTName() {
		return taskTName;
	}

	/**
	 * @param taskEName
	 *            The English task name to set, right-trimmed.
	 */
	public void setTaskEName(String taskEName) {
		this.taskEName = StringUtils.rightTrim(taskEName);
	}

	/**
	 * @return Returns the English task name.
	 */
	public String getTaskEName() {
		return taskEName;
	}

	/**
	 * @param creatorCode
	 *            The creator code to set, right-trimmed.
	 */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	/**
	 * @return Returns the creator code.
	 */
	public String getCreatorCode() {
		return creatorCode;
	}

	/**
	 * @param createTime
	 *            The create time to set.
	 */
	public void setCreateTime(DateTime createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return Returns the create time.
	 */
	public DateTime getCreateTime() {
		return createTime;
	}

	/**
	 * @param updaterCode
	 *            The updater code to set, right-trimmed.
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/**
	 * @return Returns the updater code.
	 */
	public String getUpdaterCode() {
		return updaterCode;
	}

	/**
	 * @param updateTime
	 *            The update time to set.
	 */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @return Returns the update time.
	 */
	public DateTime getUpdateTime() {
		return updateTime;
	}

	/**
	 * @param validStatus
	 *            The valid status to set, right-trimmed.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/**
	 * @return Returns the valid status.
	 */
	public String getValidStatus() {
		return validStatus;
	}

}
