/*
 * A serializable bank account record for a reins code: serial number, account name, location,
 * bank, currency, account number, cooperation start and end dates, valid status and flag. The
 * String setters pass values through StringUtils.rightTrim. The int and DateTime setters store
 * values unchanged. Defaults are empty strings, zero and new DateTime objects. None of the fields
 * are checked against each other, for example end date against start date.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDaccountDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDaccountDtoBase(){
	    
	}
	private String reinsCode = "";
	/**
	 * A primitive int, so it defaults to 0 and can never be null; a 0 cannot be told apart from
	 * "not set".
	 */
	private int  serialNo = 0;//账户流水号
	private String accountName = "";//账户名
	private String addr = "";//账户所属地
	private String bank = "";//账户所属银行
	private String currency = "";//账户币种
	private String accounts = "";//账号
	private DateTime startDate = new DateTime();//合作开始时间
	private DateTime endDate = new DateTime();//合作结束时间
	private String validStatus = "";//有效性
	private String flag = "";//标志

	public void setReinsCode(String reinsCode) {
		this.reinsCode = StringUtils.rightTrim(reinsCode);
	}

	public String getReinsCode() {
		return reinsCode;
	}

	public void setSerialNo(int  serialNo) {
		this.serialNo = serialNo;
	}

	public int  getSerialNo() {
		return serialNo;
	}

	public void setAccountName(String accountName) {
		this.accountName = StringUtils.rightTrim(accountName);
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAddr(String addr) {
		this.addr = StringUtils.rightTrim(addr);
	}

	public String getAddr() {
		return addr;
	}

	public void setBank(String bank) {
		this.bank = StringUtils.rightTrim(bank);
	}

	public String getBank() {
		return bank;
	}
	
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	public void setAccounts(String accounts) {
		this.accounts = StringUtils.rightTrim(accounts);
	}

	public String getAccounts() {
		return accounts;
	}

	public void setStartDate(DateTime startDate) {
		// Stores the caller's DateTime reference itself, so later changes to that object show
		// through getStartDate.
		this.startDate = startDate;
	}

	public DateTime getStartDate() {
		return startDate;
	}

	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	public DateTime getEndDate() {
		return endDate;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return validStatus;
	}
	
	public void setFlag(String flag){
	    this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag(){
	    return flag;
	}

}
