/*
 * Extends the grade-power row with display names for its codes: the excepted and permitted
 * organisation names, the permitted and excepted user names, and the code-scoped and
 * customer-scoped organisation names. None of these setters trims; each stores its argument as
 * given, and every field starts as an empty string.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiUserGradePowerDto extends UtiUserGradePowerDtoBase implements
		Serializable {
    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = 1L;

    /** 限定机构名称 */
	private String exceptComName = "";
	/** 允许机构名称 */
	private String permitComName = "";
	/**
	 * Sits beside permitUserCode in the base class, but the two are set independently, so nothing
	 * here keeps them in step.
	 */
	private String permitUserName = "";
	
	private String codeExceptComName = "";
	private String codePermitComName = "";
	private String customerPermitComName="";
	private String customerExceptComName="";
	private String exceptUserName = "";

    public String getExceptUserName() {
        return exceptUserName;
    }

    /**
     * Assigns without this. because the parameter is named aExceptUserName and so does not shadow
     * the field.
     */
    public void setExceptUserName(String aExceptUserName) {
        exceptUserName = aExceptUserName;
    }

	public String getExceptComName() {
		return exceptComName;
	}
	public void setExceptComName(String exceptComName) {
		this.exceptComName = exceptComName;
	}
	public String getPermitComName() {
		return permitComName;
	}
	public void setPermitComName(String permitComName) {
		this.permitComName = permitComName;
	}
	public String getPermitUserName() {
		return permitUserName;
	}
	public void setPermitUserName(String permitUserName) {
		this.permitUserName = permitUserName;
	}
	
	public String getCustomerExceptComName() {
		return customerExceptComName;
	}
	public void setCustomerExceptComName(String customerExceptComName) {
		this.customerExceptComName = customerExceptComName;
	}
    /**
     * The lowercase c leaves the JavaBeans property name unchanged: both this getter and
     * setCustomerPermitComName decapitalise to customerPermitComName. Callers that invoke it
     * directly must still use this exact spelling.
     */
    public String getcustomerPermitComName() {
		return customerPermitComName;
	}
	public void setCustomerPermitComName(String customerPermitComName) {
		this.customerPermitComName = customerPermitComName;
	}
	/**
	 * 获取codeExceptComName属性的值
	 * @return Returns the codeExceptComName.
	 */
	public String getCodeExceptComName() {
		return codeExceptComName;
	}
	/**
	 * 设置codeExceptComName的值为给定值
	 * @param codeExceptComName The codeExceptComName to set.
	 */
	public void setCodeExceptComName(String codeExceptComName) {
		this.codeExceptComName = codeExceptComName;
	}
	/**
	 * 获取codePermitComName属性的值
	 * @return Returns the codePermitComName.
	 */
	public String getCodePermitComName() {
		return codePermitComName;
	}
	/**
	 * 设置codePermitComName的值为给定值
	 * @param codePermitComName The codePermitComName to set.
	 */
	public void setCodePermitComName(String codePermitComName) {
		this.codePermitComName = codePermitComName;
	}
}
