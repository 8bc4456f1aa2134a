/*
 * Holds one row of grade-based power settings for a user in an organisation: the organisation,
 * user and grade codes, a serial number, and permitted and excepted codes. These cover
 * organisations, users, risk types, and code-scoped and customer-scoped organisations. Every
 * string field starts empty, and all string setters but setExceptUserCode pass their argument
 * through StringUtils.rightTrim. UtiUserGradePowerDto adds the display names for these codes.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUserGradePowerDtoBase  implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String comCode = "";	/** 机构代码 */
	private String userCode = "";	/** 用户代码 */
	private String gradeCode = "";	/** 角色代码 */
	/**
	 * Defaults to 0, and setSerialNo accepts any int, including negatives, with no check, so
	 * callers own its numbering.
	 */
	private int serialNo = 0;	/** 序号 */
	private String permitComCode = "";	/** 允许机构代码 */
	private String exceptComCode = "";	/** 限定机构代码 */
	private String permitUserCode = "";	/** 允许用户代码 */
	private String permitRiskCode = "";	/** 允许险种代码 */
	/**
	 * A separate field from permitComCode with its own accessors; no method here copies one into
	 * the other, so each must be set on its own.
	 */
	private String codePermitComCode = "";/** 允许机构代码 */
	private String codeExceptComCode = "";/** 限定机构代码 */
	/** 客户允许机构代码 */
	private String customerPermitComCode = "";
	/** 客户限定机构代码 */
	private String customerExceptComCode = "";
	/** 限定用户代码 */
	private String exceptUserCode = "";

	
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}
	
	
	public String getComCode() {
		return (comCode);
	}
	
	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}
	
	
	public String getUserCode() {
		return (userCode);
	}
	
	public void setGradeCode(String gradeCode) {
		this.gradeCode = StringUtils.rightTrim(gradeCode);
	}
	
	
	public String getGradeCode() {
		return (gradeCode);
	}
	
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
	
	
	public int getSerialNo() {
		return (serialNo);
	}
	
	public void setPermitComCode(String permitComCode) {
		this.permitComCode = StringUtils.rightTrim(permitComCode);
	}
	
	
	public String getPermitComCode() {
		return (permitComCode);
	}
	
	public void setExceptComCode(String exceptComCode) {
		this.exceptComCode = StringUtils.rightTrim(exceptComCode);
	}
	
	
	public String getExceptComCode() {
		return (exceptComCode);
	}
	
	public void setPermitUserCode(String permitUserCode) {
		this.permitUserCode = StringUtils.rightTrim(permitUserCode);
	}
	
	
	public String getPermitUserCode() {
		return (permitUserCode);
	}
	
	/**
	 * The only permitted code in this class with no matching excepted field, so the risk scope is
	 * expressed by inclusion alone.
	 */
	public void setPermitRiskCode(String permitRiskCode) {
		this.permitRiskCode = StringUtils.rightTrim(permitRiskCode);
	}
	
	
	public String getPermitRiskCode() {
		return (permitRiskCode);
	}
	/**
	 * 获取codePermitComCode属性的值
	 * @return Returns the codePermitComCode.
	 */
	public String getCodePermitComCode() {
		return codePermitComCode;
	}
	/**
	 * 设置codePermitComCode的值为给定值
	 * @param codePermitComCode The codePermitComCode to set.
	 */
	public void setCodePermitComCode(String codePermitComCode) {
		this.codePermitComCode = StringUtils.rightTrim(codePermitComCode);
	}
	/**
	 * 获取codeExceptComCode属性的值
	 * @return Returns the codeExceptComCode.
	 */
	public String getCodeExceptComCode() {
		return codeExceptComCode;
	}
	/**
	 * 设置codeExceptComCode的值为给定值
	 * @param codeExceptComCode The codeExceptComCode to set.
	 */
	public void setCodeExceptComCode(String codeExceptComCode) {
		this.codeExceptComCode = StringUtils.rightTrim(codeExceptComCode);
	}
    /**
     * The customer-scoped counterpart of setCodePermitComCode, trimmed the same way; the matching
     * display name is held by UtiUserGradePowerDto.
     */
    public void setCustomerPermitComCode(String customerPermitComCode) {
        this.customerPermitComCode = StringUtils.rightTrim(customerPermitComCode);
    }


    public String getCustomerPermitComCode() {
        return (customerPermitComCode);
    }
    public void setCustomerExceptComCode(String customerExceptComCode) {
        this.customerExceptComCode = StringUtils.rightTrim(customerExceptComCode);
    }


    public String getCustomerExceptComCode() {
        return (customerExceptComCode);
    }
    public String getExceptUserCode() {
        return exceptUserCode;
    }
    /**
     * Unlike every other string setter in this class, this skips StringUtils.rightTrim, so
     * exceptUserCode keeps the argument exactly as passed, null included.
     */
    public void setExceptUserCode(String aExceptUserCode) {
        exceptUserCode = aExceptUserCode;
    }
}
