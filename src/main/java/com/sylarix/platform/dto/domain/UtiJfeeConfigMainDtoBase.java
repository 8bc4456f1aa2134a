/*
 * Holds one row of the fee configuration main record as a serializable bean: a long key, string
 * code columns, two DateTime columns and status text, each behind a getter and setter pair. Every
 * String setter stores the result of StringUtils.rightTrim rather than the raw argument. The long
 * and DateTime setters store their argument unchanged. No setter checks its input and no method
 * depends on another, so fields may be set in any order. The serialVersionUID is the hash of the
 * full class name, so it stays fixed when fields change but shifts if the class is renamed or
 * moved to another package.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiJfeeConfigMainDtoBase implements Serializable{
	/**
	 * 手续费配置主表(UtiJfeeConfigMain)
	 */
	private static final long serialVersionUID = UtiJfeeConfigMainDtoBase.class.getName().hashCode();
	
	/**
	 * This is a primitive long, so an unset object reads 0 rather than null, and the setter stores
	 * any value, including 0 or negatives, without checks.
	 */
	private long mainID = 0;	//标识ID
	/**
	 * String columns start as the empty string, so getters on a freshly built object return an
	 * empty string rather than null.
	 */
	private String classCode = "";	//险类代码
	private String riskCode = "";	//险种代码
	private String comCode = "";	//机构代码
	/**
	 * Each instance builds its own DateTime at construction, so this field is not null until a
	 * setter stores null.
	 */
	private DateTime validDate = new DateTime();	//生效日期
	private String areaType = "";	//区域类型
	private String jFeeConfigType = "";	//手续费配置类型
	/**
	 * tCOL1 to tCOL3 are text columns handled the same way as the other strings.
	 */
	private String tCOL1 = "";
	private String tCOL2 = "";
	private String tCOL3 = "";
	private String operatorCode = "";	//操作员代码
	private String operateComCode = "";	//数据录入机构
	private DateTime operatorDate = new DateTime();	//操作日期
	private String validStatus = "";	//生效状态
	private String remark = "";	//备注信息
	private String flag = "";	//数据标志
	
	public UtiJfeeConfigMainDtoBase() {
	}
	
	public void setMainID(long mainID) {
		this.mainID = mainID;
	}
	
	public long getMainID() {
		return this.mainID;
	}
			
	/**
	 * Stores the rightTrim result, so what getClassCode returns can differ from the argument;
	 * every String setter in this class follows the same pattern.
	 */
	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}
	
	public String getClassCode() {
		return this.classCode;
	}
			
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	
	public String getRiskCode() {
		return this.riskCode;
	}
			
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}
	
	public String getComCode() {
		return this.comCode;
	}
			
	/**
	 * Keeps the caller's DateTime object itself, with no copy and no null check, so later changes
	 * to that object show through getValidDate.
	 */
	public void setValidDate(DateTime validDate) {
		this.validDate = validDate;
	}
	
	public DateTime getValidDate() {
		return this.validDate;
	}
			
	public void setAreaType(String areaType) {
		this.areaType = StringUtils.rightTrim(areaType);
	}
	
	public String getAreaType() {
		return this.areaType;
	}
			
	/**
	 * Under the JavaBeans naming rule these accessors expose a property named JFeeConfigType,
	 * since its first two letters are capitals, not the field name jFeeConfigType.
	 */
	public void setJFeeConfigType(String jFeeConfigType) {
		this.jFeeConfigType = StringUtils.rightTrim(jFeeConfigType);
	}
	
	public String getJFeeConfigType() {
		return this.jFeeConfigType;
	}
			
	/**
	 * By the same naming rule, the bean property here is TCOL1, not tCOL1.
	 */
	public void setTCOL1(String tCOL1) {
		this.tCOL1 = StringUtils.rightTrim(tCOL1);
	}
	
	public String getTCOL1() {
		return this.tCOL1;
	}
			
	public void setTCOL2(String tCOL2) {
		this.tCOL2 = StringUtils.rightTrim(tCOL2);
	}
	
	public String getTCOL2() {
		return this.tCOL2;
	}
			
	public void setTCOL3(String tCOL3) {
		this.tCOL3 = StringUtils.rightTrim(tCOL3);
	}
	
	public String getTCOL3() {
		return this.tCOL3;
	}
			
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}
	
	public String getOperatorCode() {
		return this.operatorCode;
	}
			
	public void setOperateComCode(String operateComCode) {
		this.operateComCode = StringUtils.rightTrim(operateComCode);
	}
	
	public String getOperateComCode() {
		return this.operateComCode;
	}
			
	/**
	 * Like setValidDate, this stores the reference as given, so one DateTime shared between
	 * objects is changed for all of them at once.
	 */
	public void setOperatorDate(DateTime operatorDate) {
		this.operatorDate = operatorDate;
	}
	
	public DateTime getOperatorDate() {
		return this.operatorDate;
	}
			
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	public String getValidStatus() {
		return this.validStatus;
	}
			
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}
	
	public String getRemark() {
		return this.remark;
	}
			
	/**
	 * The class declares no equals or hashCode, so two objects with identical fields are still
	 * unequal under equals.
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag() {
		return this.flag;
	}
			
}
