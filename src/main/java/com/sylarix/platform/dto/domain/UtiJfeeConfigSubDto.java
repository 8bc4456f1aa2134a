/*
 * Extends the detail-row DTO with extra string fields, such as names and an update flag, each with
 * a plain getter and setter. Unlike the base setters, these store the argument exactly as given,
 * without rightTrim. Six of these fields are public, so callers can also assign them directly and
 * bypass the setters.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiJfeeConfigSubDto extends UtiJfeeConfigSubDtoBase implements Serializable{
	/**
	 * 手续费配置明细表(UtiJfeeConfigSub)
	 */
	private static final long serialVersionUID = UtiJfeeConfigSubDto.class.getName().hashCode();
	private String comName = "";//机构名称
	private String className = "";//险类名称
	/**
	 * The base detail class declares no jFeeConfigType field, so this field is the one behind the
	 * accessors below.
	 */
	public String jFeeConfigType = "";// 手续费配置类型
	public String conditionType1Name = "";//条件类型名称
	public String conditionValue2Name = "";//条件对应值ID名称
	public String updateFlag = "";//修改标志
	public String operatorName = "";//操作员名称
	public String conditionValue3Name = "";//条件对应值ID名称
	
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	
	public String getConditionValue2Name() {
		return conditionValue2Name;
	}
	public void setConditionValue2Name(String conditionValue2Name) {
		this.conditionValue2Name = conditionValue2Name;
	}
	
	public String getJFeeConfigType() {
		return jFeeConfigType;
	}
	/**
	 * The parameter is named feeConfigType, so the bare assignment reaches the field without a
	 * this prefix.
	 */
	public void setJFeeConfigType(String feeConfigType) {
		jFeeConfigType = feeConfigType;
	}
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}

	public String getComName() {
		return comName;
	}
	public void setComName(String comName) {
		this.comName = comName;
	}
	
	public String getConditionType1Name() {
		return conditionType1Name;
	}
	public void setConditionType1Name(String conditionType1Name) {
		this.conditionType1Name = conditionType1Name;
	}
	
	public String getUpdateFlag() {
		return updateFlag;
	}
	/**
	 * Stores the flag as given, with no trimming or check, and nothing in this class reads it.
	 */
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}
	public String getConditionValue3Name() {
		return conditionValue3Name;
	}
	public void setConditionValue3Name(String conditionValue3Name) {
		this.conditionValue3Name = conditionValue3Name;
	}	
	
}
