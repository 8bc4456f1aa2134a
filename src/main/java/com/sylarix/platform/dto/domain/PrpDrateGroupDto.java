/*
 * Group rate DTO that presets validStatus to "1" and adds organisation, risk and kind display
 * names alongside the inherited codes.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateGroupDto extends PrpDrateGroupDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The three name fields start empty and, unlike the inherited code fields, are stored without
	 * rightTrim.
	 */
	private String comName="";
	
	private String riskName="";
	
	public PrpDrateGroupDto() {
		this.setValidStatus("1");
	}
	private String kindName="";
	
	public void setKindName(String kindName) {
		this.kindName = kindName;
	}
	public String getKindName() {
		return kindName;
	}
	public String getComName() {
		return comName;
	}
	public void setComName(String comName) {
		this.comName = comName;
	}
	public String getRiskName() {
		return riskName;
	}
	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}
}
