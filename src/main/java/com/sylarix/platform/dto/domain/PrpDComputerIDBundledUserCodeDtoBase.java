/*
 * Records one binding between a computer identifier and a user code, with creation, start and end
 * times, an auditor code and a status. String setters, including the one for validStatus,
 * right-trim their input, while the three DateTime setters store the passed reference. No method
 * checks the times against each other or against the status.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 
 *  电脑绑定用户管理
 * <p>Title: 客户统一视图</p>
 */
public class PrpDComputerIDBundledUserCodeDtoBase implements Serializable {


	private static final long serialVersionUID = 1L;

	private String computerID = "";		//计算机标识号

	private String userCode = "";		//用户代码

	/**
	 * Each DateTime field gets its own new object per instance, so two fresh records never share
	 * one.
	 */
	private DateTime createDate = new DateTime();		//建立时间

	private DateTime validDate = new DateTime();		//生效时间
	
	/**
	 * Independent of validDate; an inValidDate earlier than validDate is accepted.
	 */
	private DateTime inValidDate = new DateTime();		//失效时间

	private String auditUserCode = "";	//审核人代码

	/**
	 * This class right-trims validStatus on set, whereas PrpDAssessorDtoBase does not.
	 */
	private String validStatus = "";	//有效状态码

public PrpDComputerIDBundledUserCodeDtoBase(){
		
	}

	
	
	/**
	 * @see		为变量ComputerID赋值，去掉字符串右端的空格
	 */
	public void setComputerID(String computerID){
		// The stored ID may differ from the argument after rightTrim, so lookups should use the
		// value read back through getComputerID.
		this.computerID = StringUtils.rightTrim(computerID);
	}

	/**
	 * @see		取得变量ComputerID的值
	 */
	public String getComputerID(){
		return computerID;
	}

	/**
	 * @see		为变量UserCode赋值，去掉字符串右端的空格
	 */
	public void setUserCode(String userCode){
		this.userCode = StringUtils.rightTrim(userCode);
	}

	/**
	 * @see		取得变量UserCode的值
	 */
	public String getUserCode(){
		return userCode;
	}

	/**
	 * @see		为变量CreateDate赋值
	 */
	public void setCreateDate(DateTime createDate){
		this.createDate = createDate;
	}

	/**
	 * @see		取得变量CreateDate的值
	 */
	public DateTime getCreateDate(){
		return createDate;
	}

	/**
	 * @see		为变量ValidDate赋值
	 */
	public void setValidDate(DateTime validDate){
		this.validDate = validDate;
	}

	/**
	 * @see		取得变量ValidDate的值
	 */
	public DateTime getValidDate(){
		return validDate;
	}

	/**
	 * @see		为变量InValidDate赋值
	 */
	public void setInValidDate(DateTime inValidDate){
		this.inValidDate = inValidDate;
	}

	/**
	 * @see		取得变量InValidDate的值
	 */
	public DateTime getInValidDate(){
		return inValidDate;
	}

	/**
	 * @see		为变量AuditUserCode赋值，去掉字符串右端的空格
	 */
	public void setAuditUserCode(String auditUserCode){
		this.auditUserCode = StringUtils.rightTrim(auditUserCode);
	}

	/**
	 * @see		取得变量AuditUserCode的值
	 */
	public String getAuditUserCode(){
		return auditUserCode;
	}
	/**
	 * @see		为变量ValidStatus赋值，去掉字符串右端的空格
	 */
	public void setValidStatus(String validStatus){
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/**
	 * @see		取得变量ValidStatus的值
	 */
	public String getValidStatus(){
		return validStatus;
	}
}
