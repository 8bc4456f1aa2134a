package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class UtiAgentOperateConfigDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private String makeCom = "";
	private String operateCode = "";
	private String comCode = "";
	private String handler1Code = "";
	private String riskCode = "";
	private String businessNature = "";
	private String agreeMentNo = "";
	private String agentCode = "";
	/**
	 * A double holds most decimal amounts only approximately, so exact equality checks on
	 * toCommission can miss by a tiny fraction.
	 */
	private double toCommission = 0.0;
	/**
	 * Defaults to 0 and accepts any int, including negatives; no ordering rule is enforced here.
	 */
	private int priority = 0;
	private String flag = "";


	/**默认构造方法*/
	public UtiAgentOperateConfigDtoBase() {
	}

	/* begin getter/setter methods */

	/**
	 * Set the makeCom
	 */	

	public void setMakeCom(String makeCom) {
		// Every String setter in this class routes through StringUtils.rightTrim, so the getters
		// return what that call produced, not the raw argument.
		this.makeCom = StringUtils.rightTrim(makeCom);
	}

	/**
	 * Get the makeCom
	 */
	public String getMakeCom() {
		return makeCom;
	}

	/**
	 * Set the operateCode
	 */	

	public void setOperateCode(String operateCode) {
		this.operateCode = StringUtils.rightTrim(operateCode);
	}

	/**
	 * Get the operateCode
	 */
	public String getOperateCode() {
		return operateCode;
	}

	/**
	 * Set the comCode
	 */	

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	/**
	 * Get the comCode
	 */
	public String getComCode() {
		return comCode;
	}

	/**
	 * Set the handler1Code
	 */	

	public void setHandler1Code(String handler1Code) {
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}

	/**
	 * Get the handler1Code
	 */
	public String getHandler1Code() {
		return handler1Code;
	}

	/**
	 * Set the riskCode
	 */	

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * Get the riskCode
	 */
	public String getRiskCode() {
		return riskCode;
	}

	/**
	 * Set the businessNature
	 */	

	public void setBusinessNature(String businessNature) {
		this.businessNature = StringUtils.rightTrim(businessNature);
	}

	/**
	 * Get the businessNature
	 */
	public String getBusinessNature() {
		return businessNature;
	}

	/**
	 * Set the agreeMentNo
	 */	

	public void setAgreeMentNo(String agreeMentNo) {
		this.agreeMentNo = StringUtils.rightTrim(agreeMentNo);
	}

	/**
	 * Get the agreeMentNo
	 */
	public String getAgreeMentNo() {
		return agreeMentNo;
	}

	/**
	 * Set the agentCode
	 */	

	public void setAgentCode(String agentCode) {
		this.agentCode = StringUtils.rightTrim(agentCode);
	}

	/**
	 * Get the agentCode
	 */
	public String getAgentCode() {
		return agentCode;
	}

	/**
	 * Set the toCommission
	 */	

	public void setToCommission(double toCommission) {
		// Stored as given; no rounding or range check is applied.
		this.toCommission = toCommission;
	}

	/**
	 * Get the toCommission
	 */
	public double getToCommission() {
		return toCommission;
	}

	/**
	 * Set the priority
	 */	

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Get the priority
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Set the flag
	 */	

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * Get the flag
	 */
	public String getFlag() {
		return flag;
	}

	/* end getter/setter methods */

}
