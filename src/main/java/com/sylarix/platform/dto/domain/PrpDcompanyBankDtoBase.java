/*
 * Serializable base record for one bank account of an institution, with seven string fields: id,
 * comCode, currencyCode, bankName, account, accountHolder and validStatus. Every field starts as
 * an empty string, and every setter stores its argument only after passing it through
 * StringUtils.rightTrim, while getters return fields as stored. No field is checked for format or
 * consistency, so validation is left to callers.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcompanyBankDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 流水号
	 */
	private String id="";
	/**
	 * 机构代码
	 */
	private String comCode="";
	/**
	 * 币种代码
	 */
	private String currencyCode="";
	/**
	 * 银行名称
	 */
	private String bankName="";
	/**
	 * 账号
	 */
	private String account="";
	/**
	 * 账户名
	 */
	private String accountHolder="";
	/**
	 * 有效标识
	 */
	private String validStatus="";

	public PrpDcompanyBankDtoBase() {
		super();
	}

	public void setId(String id) {
		this.id = 
			StringUtils.rightTrim(id);
	}
	public String getId() {
		return this.id;
	}
	
	public void setComCode(String comCode) {
		this.comCode = 
			StringUtils.rightTrim(comCode);
	}
	public String getComCode() {
		return this.comCode;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = 
			StringUtils.rightTrim(currencyCode);
	}
	public String getCurrencyCode() {
		return this.currencyCode;
	}
	
	public void setBankName(String bankName) {
		this.bankName = 
			StringUtils.rightTrim(bankName);
	}
	public String getBankName() {
		return this.bankName;
	}
	
	public void setAccount(String account) {
		this.account = 
			StringUtils.rightTrim(account);
	}
	public String getAccount() {
		return this.account;
	}
	
	public void setAccountHolder(String accountHolder) {
		this.accountHolder = 
			StringUtils.rightTrim(accountHolder);
	}
	public String getAccountHolder() {
		return this.accountHolder;
	}
	
	/**
	 * The PrpDcompanyBankDto constructor calls this with "1", so a subclass instance begins with
	 * that status while a bare base instance keeps the empty default.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = 
			StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus() {
		return this.validStatus;
	}
}
