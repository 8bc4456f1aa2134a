/*
 * Extends the individual-customer base record with seven display-name strings and gives new
 * instances a preset state. After the base constructor runs, six inherited properties are set to
 * "1" through their setters. Every setter added here passes its argument through
 * StringUtils.rightTrim, and each name field starts as "".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcustomerIdvDto extends PrpDcustomerIdvDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * super() runs first, so these six "1" values replace whatever the base constructor set. They
	 * go through the inherited setters rather than the fields, so any processing those setters do
	 * also applies to "1".
	 */
	public PrpDcustomerIdvDto() {
		super();
		this.setValidStatus("1");
		this.setTopLevelFlag("1");
		this.setCustomerFlag("1");
		this.setBlackState("1");
		this.setLowerViewFlag("1");
		this.setSex("1");
	}

	/**
	 * These initializers are declared after the constructor but still run right after super()
	 * returns, before the setter calls in the constructor body. Each name field is therefore ""
	 * when construction ends.
	 */
	private String identifyTypeName = "";
	private String occupationCodeName = "";
	private String educationCodeName = "";
	private String handlerName = "";
	private String comName = "";
	private String operatorName = "";
	private String updaterName = "";

	public void setIdentifyTypeName(String identifyTypeName) {
		this.identifyTypeName = StringUtils.rightTrim(identifyTypeName);
	}

	public String getIdentifyTypeName() {
		return identifyTypeName;
	}

	public void setOccupationCodeName(String occupationCodeName) {
		this.occupationCodeName = StringUtils.rightTrim(occupationCodeName);
	}

	public String getOccupationCodeName() {
		return occupationCodeName;
	}

	public void setEducationCodeName(String educationCodeName) {
		this.educationCodeName = StringUtils.rightTrim(educationCodeName);
	}

	public String getEducationCodeName() {
		return educationCodeName;
	}

	

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = StringUtils.rightTrim(handlerName);
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = StringUtils.rightTrim(comName);
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = StringUtils.rightTrim(operatorName);
	}

	public String getUpdaterName() {
		return updaterName;
	}

	public void setUpdaterName(String updaterName) {
		this.updaterName = StringUtils.rightTrim(updaterName);
	}

}
