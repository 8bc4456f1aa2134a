/*
 * Extends the fee-rate detail record with four display-name strings that sit beside its code
 * fields; each starts as an empty string and has a plain getter and setter.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationDetailDto
 * </p>
 * 
 * <p>
 * Description: Dto of prpDrationDetail
 * </p>
 */

public class PrpDrationDetailDto extends PrpDrationDetailDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String itemCodeName = "";
	private String kindCodeName = "";
	private String currencyName = "";
	private String calculatedUnitName = "";
	public PrpDrationDetailDto() {
	}
	
	public String getCurrencyName() {
		return currencyName;
	}

	/**
	 * Unlike the base class setters, this stores the value as passed, with no right-trim, so a
	 * null argument replaces the empty-string default.
	 */
	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	public String getItemCodeName() {
		return itemCodeName;
	}

	public void setItemCodeName(String itemCodeName) {
		this.itemCodeName = itemCodeName;
	}

	public String getKindCodeName() {
		return kindCodeName;
	}

	public void setKindCodeName(String kindCodeName) {
		this.kindCodeName = kindCodeName;
	}

	public String getCalculatedUnitName() {
		return calculatedUnitName;
	}

	public void setCalculatedUnitName(String calculatedUnitName) {
		this.calculatedUnitName = calculatedUnitName;
	}

}
