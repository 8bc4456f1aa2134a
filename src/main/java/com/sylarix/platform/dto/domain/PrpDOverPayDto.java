/*
 * Adds an upperCodeName string, default empty, to PrpDOverPayDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDOverPayDto extends PrpDOverPayDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 上级代码NAME
	 **/
	private String upperCodeName = "";

	public String getUpperCodeName() {
		return upperCodeName;
	}

	public void setUpperCodeName(String upperCodeName) {
		// Stored as given, without the rightTrim step that the base class setters apply.
		this.upperCodeName = upperCodeName;
	}

}
