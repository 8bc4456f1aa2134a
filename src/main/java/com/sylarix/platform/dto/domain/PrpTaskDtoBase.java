package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>Title: PrpTaskDto</p>
 * <p>Description: 任务Dto</p>
 */
public class PrpTaskDtoBase implements Serializable {

	//序列化
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////以下是字段////////////////////////////////////////////////

	//任务代码
	private String taskCode = "";	 
	//任务名称
	private String taskName = ""; 
	//审查代码
	private String checkCode = ""; 
	//审查名称
	private String checkName = ""; 
	//标志
	private String flag = ""; 
	
	///////////////////////////////////以下是方法////////////////////////////////////////////////

	/**
	 * 任务代码的Set方法  
	 * @param taskCode String
	 */
	public void setTaskCode(String taskCode) {this.taskCode = StringUtils.rightTrim(taskCode); }

	/**
	 * 任务代码的Get方法  
	 * @return String
	 */
	public String getTaskCode() { return taskCode; }

	/**
	 * 任务名称的Set方法  
	 * @param taskName String
	 */
	public void setTaskName(String taskName) {this.taskName = StringUtils.rightTrim(taskName); }

	/**
	 * 任务名称的Get方法  
	 * @return String
	 */
	public String getTaskName() { return taskName; }

	/**
	 * 审查代码的Set方法  
	 * @param checkCode String
	 */
	public void setCheckCode(String checkCode) {this.checkCode = StringUtils.rightTrim(checkCode); }

	/**
	 * 审查代码的Get方法  
	 * @return String
	 */
	public String getCheckCode() { return checkCode; }

	/**
	 * 审查名称的Set方法  
	 * @param checkName String
	 */
	public void setCheckName(String checkName) {this.checkName = StringUtils.rightTrim(checkName); }

	/**
	 * 审查名称的Get方法  
	 * @return String
	 */
	public String getCheckName() { return checkName; }

	/**
	 * 标志的Set方法  
	 * @param flag String
	 */
	public void setFlag(String flag) {this.flag = StringUtils.rightTrim(flag); }

	/**
	 * 标志的Get方法  
	 * @return String
	 */
	public String getFlag() { return flag; }

	

}
