/*
 * Serializable holder of eight string fields for a company account record: comCode, accountName,
 * addr, bank, currency, accounts, validStatus and flag. Each field starts as an empty string, so a
 * fresh instance returns "" rather than null from every getter. Every setter passes its argument
 * through StringUtils.rightTrim before storing it, so whatever that utility returns for a given
 * input is what the matching getter later returns.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcomAccountDtoBase implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String comCode="";
	private String accountName="";
	private String addr="";
	private String bank="";
	private String currency="";
	private String accounts="";
	private String validStatus="";
	private String flag="";

	public PrpDcomAccountDtoBase() {
		super();
	}
	
	public void setComCode(String comCode) {
		this.comCode = 
			StringUtils.rightTrim(comCode);
	}
	public String getComCode() {
		return this.comCode;
	}
	
	public void setAccountName(String accountName) {
		this.accountName = 
			StringUtils.rightTrim(accountName);
	}
	public String getAccountName() {
		return this.accountName;
	}
	
	public void setAddr(String addr) {
		this.addr = 
			StringUtils.rightTrim(addr);
	}
	public String getAddr() {
		return this.addr;
	}
	public void setBank(String bank) {
		this.bank = 
			StringUtils.rightTrim(bank);
	}
	public String getBank() {
		return this.bank;
	}
	
	public void setCurrency(String currency) {
		this.currency = 
			StringUtils.rightTrim(currency);
	}
	public String getCurrency() {
		return this.currency;
	}
	
	public void setAccounts(String accounts) {
		this.accounts = 
			StringUtils.rightTrim(accounts);
	}
	public String getAccounts() {
		return this.accounts;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = 
			StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus() {
		return this.validStatus;
	}
	
	public void setFlag(String flag) {
		this.flag = 
			StringUtils.rightTrim(flag);
	}
	public String getFlag() {
		return this.flag;
	}
}
