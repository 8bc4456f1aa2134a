package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>Title: PrpUserGradeDto</p>
 * <p>Description: 狠权限登记表Dto</p>
 */
public class PrpUserGradeDtoBase implements Serializable {

	//序列化
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////以下是字段////////////////////////////////////////////////

	//用户代码
	private String userCode = "";	 
	//投保组别(权别)
	private String groupCode = ""; 
	//任务代码
	private String taskCode = ""; 
	//审查代码
	private String checkCode = ""; 
	//取值范围
	private String value = ""; 
	//标志
	private String flag = ""; 
	
	///////////////////////////////////以下是方法////////////////////////////////////////////////

	/**
	 * 用户代码的Set方法  
	 * @param userCode String
	 */
	public void setUserCode(String userCode) {this.userCode = StringUtils.rightTrim(userCode); }

	/**
	 * 用户代码的Get方法  
	 * @return String
	 */
	public String getUserCode() { return userCode; }

	/**
	 * 投保组别(权别)的Set方法  
	 * @param groupCode String
	 */
	public void setGroupCode(String groupCode) {this.groupCode = StringUtils.rightTrim(groupCode); }

	/**
	 * 投保组别(权别)的Get方法  
	 * @return String
	 */
	public String getGroupCode() { return groupCode; }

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
	 * 取值范围的Set方法  
	 * @param value String
	 */
	public void setValue(String value) {this.value = StringUtils.rightTrim(value); }

	/**
	 * 取值范围的Get方法  
	 * @return String
	 */
	public String getValue() { return value; }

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
