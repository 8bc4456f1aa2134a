/*
 * Holds one reinsurer record for ReinsInterFaceServiceImpl, which serializes it with XStream under
 * the alias BATCH inside a SEGMENTS element. Fields default to non-null values, mostly "0" or
 * empty, with TYPE set to "08". XStream writes every non-null field, including those without
 * accessors, so each default appears in the XML. Element names come from the field names, and
 * collapseTagUnderscores restores their single underscores.
 */
package com.sylarix.platform.interfaceutil.XMLBean;

public class ReinsXMLBean {
	//快捷码
	private String BATCH_ID = "";
	//再保人类型
	private String TYPE = "08";
	//再保人代码
	private String FLEX_VALUE = "";
	//再保人描述
	private String DESCRIPTION = "0";
	//再保人状态
	private String ENABLED_FLAG = "";
	//再保人失效日
	private String DISABLE_DATE = "";
	//再保人类型分配
	private String TYPE_ID = "";
	//法人代码
	private String COMPANY_CODE = "0";
	//银行代码
	private String BANK_ACCOUNT_CODE = "0";
	//币种
	private String CURRENCY = "0";
	//银行名称
	private String BANK = "0";
	//银行类别
	private String BANK_TYPE = "0";
	//银行账号
	private String BANK_ACCOUNT = "0";
	/**
	 * ReinsInterFaceServiceImpl uses the text after the first "reins" as the log key. It passes
	 * the whole value to the remote status query and to the handling call.
	 */
	public String getBATCH_ID() {
		return BATCH_ID;
	}
	public void setBATCH_ID(String batch_id) {
		this.BATCH_ID = batch_id;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String type) {
		this.TYPE = type;
	}
	public String getFLEX_VALUE() {
		return FLEX_VALUE;
	}
	public void setFLEX_VALUE(String flex_value) {
		this.FLEX_VALUE = flex_value;
	}
	
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String description) {
		this.DESCRIPTION = description;
	}
	public String getENABLED_FLAG() {
		return ENABLED_FLAG;
	}
	public void setENABLED_FLAG(String enabled_flag) {
		this.ENABLED_FLAG = enabled_flag;
	}
	public String getCOMPANY_CODE() {
		return COMPANY_CODE;
	}
	public void setCOMPANY_CODE(String company_code) {
		this.COMPANY_CODE = company_code;
	}
	public String getBANK_ACCOUNT_CODE() {
		return BANK_ACCOUNT_CODE;
	}
	public void setBANK_ACCOUNT_CODE(String bank_account_code) {
		this.BANK_ACCOUNT_CODE = bank_account_code;
	}
	public String getCURRENCY() {
		return CURRENCY;
	}
	public void setCURRENCY(String currency) {
		this.CURRENCY = currency;
	}
	public String getBANK() {
		return BANK;
	}
	public void setBANK(String bank) {
		this.BANK = bank;
	}
	public String getBANK_TYPE() {
		return BANK_TYPE;
	}
	/**
	 * Null or empty input is stored as "0", so setBANK_TYPE("") leaves BANK_TYPE equal to "0".
	 * Every other setter stores its argument unchanged, including null, which XStream then leaves
	 * out of the XML.
	 */
	public void setBANK_TYPE(String bank_type) {
		if(bank_type != null && !"".equals(bank_type))
			this.BANK_TYPE = bank_type;
		else
			this.BANK_TYPE = "0";
	}
	public String getBANK_ACCOUNT() {
		return BANK_ACCOUNT;
	}
	public void setBANK_ACCOUNT(String bank_account) {
		this.BANK_ACCOUNT = bank_account;
	}
	
}
