/*
 * Describes one underwriting condition: organisation code, model and node numbers, risk category
 * and risk code, underwriting type, class code and factor code. It also holds a numbered factor
 * value, a remark, a creation time kept as text and a validity status. String setters pass their
 * argument through StringUtils.rightTrim, while the three int fields are stored as given and
 * default to 0. The serialVersionUID is the hash code of the fully qualified class name, so
 * renaming or moving the class changes it and stops earlier serialized instances from being read
 * back.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUwConditionDtoBase  implements Serializable 
{
	/**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = UtiUwConditionDtoBase.class.getName().hashCode();
	
	private String comCode = "";	/** 机构代码 */
	private int modelNo = 0;	/** 模型编号 */
	private int nodeNo = 0;	/** 节点编号 */
	private String riskCategoryCode = "";	/** 险类代码 */
	private String riskCode = "";	/** 险种代码 */
	private String uwType = "";	/** 核保类型 */
	private String classCode = "";	/** 精算分类代码 */
	private String factorCode = "";	/** 因子代码 */
	/**
	 * Stored without any check beside factorValue; nothing here keeps the pair consistent, so
	 * callers must update both together.
	 */
	private int factorValueNo = 0;	/** 序号 */
	private String factorValue = "";	/** 因子值 */
	private String remark = "";	/** 备注 */
	private String createTime = "";	/** 创建时间 */
	private String validStatus = "";	/** 是否有效 */
	
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}
	
	
	public String getComCode() {
		return (comCode);
	}
	
	/**
	 * Any int is accepted, and 0 is both the default and a value callers may set, so 0 alone
	 * cannot show whether the field was filled.
	 */
	public void setModelNo(int modelNo) {
		this.modelNo = modelNo;
	}
	
	
	public int getModelNo() {
		return (modelNo);
	}
	
	public void setNodeNo(int nodeNo) {
		this.nodeNo = nodeNo;
	}
	
	
	public int getNodeNo() {
		return (nodeNo);
	}
	
	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = StringUtils.rightTrim(riskCategoryCode);
	}
	
	
	public String getRiskCategoryCode() {
		return (riskCategoryCode);
	}
	
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	
	
	public String getRiskCode() {
		return (riskCode);
	}
	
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
	
	public void setFactorValueNo(int factorValueNo) {
		this.factorValueNo = factorValueNo;
	}
	
	
	public int getFactorValueNo() {
		return (factorValueNo);
	}
	
	public void setFactorValue(String factorValue) {
		this.factorValue = StringUtils.rightTrim(factorValue);
	}
	
	
	public String getFactorValue() {
		return (factorValue);
	}
	
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}
	
	
	public String getRemark() {
		return (remark);
	}
	
	/**
	 * Kept as a String with no parsing, so any text is accepted and only the StringUtils.rightTrim
	 * step applies.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = StringUtils.rightTrim(createTime);
	}
	
	
	public String getCreateTime() {
		return (createTime);
	}
	
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	
	public String getValidStatus() {
		return (validStatus);
	}
	
}
