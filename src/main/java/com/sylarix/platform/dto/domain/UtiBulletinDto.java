/*
 * Adds three strings to UtiBulletinDtoBase: a context, a valid employee value and a valid company
 * value, each starting empty.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * DTO Entity object.
 */
public class UtiBulletinDto extends UtiBulletinDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	
	private String context = "";
	private String validEmployee = "";
	private String validCompany = "";


	/**默认构造方法*/
	public UtiBulletinDto() {
		super();
	}
	
	/**
	 * Unlike the base class setters, this stores the value untrimmed, and a null argument replaces
	 * the empty default.
	 */
	public void setContext(String Context) {
		this.context = Context;
	}

	public String getContext() {
		return context;
	}
	
	/**
	 * Works like setContext: no trimming, and null is stored as given.
	 */
	public void setValidCompany(String ValidCompany) {
		this.validCompany = ValidCompany;
	}

	public String getValidCompany() {
		return validCompany;
	}
	
	
	public void setValidEmployee(String ValidEmployee) {
		this.validEmployee = ValidEmployee;
	}

	public String getValidEmployee() {
		return validEmployee;
	}

}
