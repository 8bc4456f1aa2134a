/*
 * Holds one underwriting factor row: underwriting type, class code, factor code, a serial number,
 * a code type and its name, a validity status and a flag. String fields start empty and every
 * string setter applies StringUtils.rightTrim, while the int serialNo is stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUwComboFactorDtoBase implements Serializable {
    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = UtiUwComboFactorDtoBase.class.getName().hashCode();
    

	private String uwType = "";	/** 核保类型 */
	private String classCode = "";	/** 核保阶段 */
	private String factorCode = "";	/** 核保因子代码 */
	/**
	 * Stored unchecked, so any int, including negatives, is accepted, and the default 0 cannot be
	 * told apart from an explicit 0.
	 */
	private int serialNo = 0;	/** 调用顺序 */
	private String codeType = "";	/** 代码类型 */
	private String typeName = "";	/** 代码类型名称 */
	private String validStatus = "";	/** 生效状态 */
	private String flag = "";	/** 标志位 */
	
	public void setUwType(String uwType) {
		this.uwType = StringUtils.rightTrim(uwType);
	}
	
	
	public String getUwType() {
		return (uwType);
	}
	
	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}
		
	public String getClassCode() {
		return (classCode);
	}
	
	public void setFactorCode(String factorCode) {
		this.factorCode = StringUtils.rightTrim(factorCode);
	}
	
	
	public String getFactorCode() {
		return (factorCode);
	}
	
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
	
	
	public int getSerialNo() {
		return (serialNo);
	}
	
	public void setCodeType(String codeType) {
		this.codeType = StringUtils.rightTrim(codeType);
	}
	
	
	public String getCodeType() {
		return (codeType);
	}
	
	public void setTypeName(String typeName) {
		this.typeName = StringUtils.rightTrim(typeName);
	}
	
	
	public String getTypeName() {
		return (typeName);
	}
	
	/**
	 * UtiUwComboFactorDto's constructor calls this with "1", so subclass instances start with that
	 * status while plain base instances keep the empty default.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	
	public String getValidStatus() {
		return (validStatus);
	}
	
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	
	public String getFlag() {
		return (flag);
	}
	
	
}
