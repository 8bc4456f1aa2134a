/*
 * Extends PrpDreportDtoBase with one extra String, prpDreportValidStatus, which starts as "".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDreportDto extends PrpDreportDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String prpDreportValidStatus = "";
	
	public void setPrpDreportValidStatus(String prpDreportValidStatus){
		// Stores the StringUtils.rightTrim result, like the String setters in the other value
		// classes here.
		this.prpDreportValidStatus = StringUtils.rightTrim(prpDreportValidStatus);
	}

	public String getPrpDreportValidStatus(){
		return this.prpDreportValidStatus;
	}
}
