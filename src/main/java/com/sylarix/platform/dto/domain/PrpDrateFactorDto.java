/*
 * Extends the factor definition with a risk name and three string arrays for factor value codes,
 * value names and valid statuses, and presets validStatus to "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateFactorDto extends PrpDrateFactorDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The three arrays start null, and their setters store and getters return the same array
	 * references; nothing here checks that their lengths match.
	 */
	String[] prpDrateFactorValueCodes;
	
	String[] prpDrateFactorValueNames;
	
	String[] prpDrateFactorValidStatuss;
	
	/**
	 * Unlike the inherited string fields, riskName starts null rather than empty and is stored
	 * without rightTrim.
	 */
	String riskName;
	
	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public PrpDrateFactorDto() {
		this.setValidStatus("1");
	}

	public String[] getPrpDrateFactorValueCodes() {
		return prpDrateFactorValueCodes;
	}

	public void setPrpDrateFactorValueCodes(String[] prpDrateFactorValueCodes) {
		this.prpDrateFactorValueCodes = prpDrateFactorValueCodes;
	}

	public String[] getPrpDrateFactorValueNames() {
		return prpDrateFactorValueNames;
	}

	public void setPrpDrateFactorValueNames(String[] prpDrateFactorValueNames) {
		this.prpDrateFactorValueNames = prpDrateFactorValueNames;
	}

	public String[] getPrpDrateFactorValidStatuss() {
		return prpDrateFactorValidStatuss;
	}

	public void setPrpDrateFactorValidStatuss(String[] prpDrateFactorValidStatuss) {
		this.prpDrateFactorValidStatuss = prpDrateFactorValidStatuss;
	}

}
