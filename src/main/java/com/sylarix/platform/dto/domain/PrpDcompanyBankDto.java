/*
 * Adds a currency name to the bank account record and starts each instance with validStatus "1"
 * through the parent setter; nothing here keeps currencyName in step with the inherited
 * currencyCode.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcompanyBankDto extends PrpDcompanyBankDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 币种名称
	 */
	private String currencyName="";

	public PrpDcompanyBankDto() {
		super();
		super.setValidStatus("1");
	}

	public String getCurrencyName() {
		return currencyName;
	}
	public void setCurrencyName(String currencyName) {
		this.currencyName = 
			StringUtils.rightTrim(currencyName);
	}
}
