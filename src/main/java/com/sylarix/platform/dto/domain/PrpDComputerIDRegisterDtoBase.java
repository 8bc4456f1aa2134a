/*
 * Records one terminal registration request: a serial ID, the computer and user it covers, an
 * email, three DateTime stamps, and audit fields for the reviewer, a registration remark, an
 * opinion and a flag. Every string setter right-trims its input, and every DateTime setter stores
 * the passed reference. No method copies data from a registration into a binding record.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 
 *  电脑终端注册表
 * <p>Title: 客户统一视图</p>
 */
public class PrpDComputerIDRegisterDtoBase implements Serializable {


	private static final long serialVersionUID = 1L;

	/**
	 * Held as a string and never incremented here, so whatever assigns the sequence value must
	 * call setSerialID.
	 */
	private String serialID = "";	//自增序列号

	/**
	 * Has the same name and setter behaviour as the computerID in
	 * PrpDComputerIDBundledUserCodeDtoBase, but the two objects are filled separately.
	 */
	private String computerID = "";		//计算机标识号

	private String userCode = "";		//用户代码

	private String email = "";			//用户邮件帐号

	private DateTime createDate = new DateTime();		//建立时间

	private DateTime validDate = new DateTime();		//生效时间
	
	private DateTime inValidDate = new DateTime();		//失效时间

	/**
	 * auditUserCode and auditOpinion are set by separate calls, so one can be filled while the
	 * other stays empty.
	 */
	private String auditUserCode = "";	//审核人代码

	private String regRemark = "";		//注册备注

	private String auditOpinion = "";	//审核意见

	/**
	 * Free text with no allowed values checked here; an empty string is the default.
	 */
	private String checkFlag = "";		//经临时标记

public PrpDComputerIDRegisterDtoBase(){
		
	}

	

	/**
	 * @see		为变量SerialID赋值，去掉字符串右端的空格
	 */
	public void setSerialID(String serialID){
		this.serialID = StringUtils.rightTrim(serialID);
	}

	/**
	 * @see		取得变量SerialID的值
	 */
	public String getSerialID(){
		return serialID;
	}

	/**
	 * @see		为变量ComputerID赋值，去掉字符串右端的空格
	 */
	public void setComputerID(String computerID){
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
	 * @see		为变量Email赋值，去掉字符串右端的空格
	 */
	public void setEmail(String email){
		this.email = StringUtils.rightTrim(email);
	}

	/**
	 * @see		取得变量Email的值
	 */
	public String getEmail(){
		return email;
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
		// Accepts null and any time relative to validDate.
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
	 * @see		为变量RegRemark赋值，去掉字符串右端的空格
	 */
	public void setRegRemark(String regRemark){
		this.regRemark = StringUtils.rightTrim(regRemark);
	}

	/**
	 * @see		取得变量RegRemark的值
	 */
	public String getRegRemark(){
		return regRemark;
	}

	/**
	 * @see		为变量AuditOpinion赋值，去掉字符串右端的空格
	 */
	public void setAuditOpinion(String auditOpinion){
		this.auditOpinion = StringUtils.rightTrim(auditOpinion);
	}

	/**
	 * @see		取得变量AuditOpinion的值
	 */
	public String getAuditOpinion(){
		return auditOpinion;
	}

	/**
	 * @see		为变量CheckFlag赋值，去掉字符串右端的空格
	 */
	public void setCheckFlag(String checkFlag){
		this.checkFlag = StringUtils.rightTrim(checkFlag);
	}

	/**
	 * @see		取得变量CheckFlag的值
	 */
	public String getCheckFlag(){
		return checkFlag;
	}
}
