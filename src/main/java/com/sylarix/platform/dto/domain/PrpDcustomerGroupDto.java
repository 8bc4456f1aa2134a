/*
 * Extends the customer-group record of PrpDcustomerGroupDtoBase with five display-name strings
 * that sit beside the base fields handlerCode, comCode, possessNature, businessSort and
 * businessSource. Each name starts as "" and is read and written through its own getter and
 * setter.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcustomerGroupDto extends PrpDcustomerGroupDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the base class, these setters store the argument exactly as passed, with no
	 * StringUtils.rightTrim step, so a null stays null. Setting a code in the base class never
	 * updates the matching name here, so the caller must set both.
	 */
	private String handlerCodeName = "";
	private String comCodeName = "";
	private String possessNatureName = "";
	private String businessSortName = "";
	private String businessSourceName = "";

	public String getBusinessSortName() {
		return businessSortName;
	}

	public void setBusinessSortName(String businessSortName) {
		this.businessSortName = businessSortName;
	}

	public String getBusinessSourceName() {
		return businessSourceName;
	}

	public void setBusinessSourceName(String businessSourceName) {
		this.businessSourceName = businessSourceName;
	}

	public String getComCodeName() {
		return comCodeName;
	}

	public void setComCodeName(String comCodeName) {
		this.comCodeName = comCodeName;
	}

	public String getHandlerCodeName() {
		return handlerCodeName;
	}

	public void setHandlerCodeName(String handlerCodeName) {
		this.handlerCodeName = handlerCodeName;
	}

	public String getPossessNatureName() {
		return possessNatureName;
	}

	public void setPossessNatureName(String possessNatureName) {
		this.possessNatureName = possessNatureName;
	}

}
