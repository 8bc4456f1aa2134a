/*
 * Holds one agent record as string fields whose names become element names when XStream serializes
 * an instance under the BATCH alias, as SendAgentToInterFace.getXML does. Every field starts
 * non-null, as empty, "07" or "0", so a field that is never set still appears in the XML with that
 * default.
 */
package com.sylarix.platform.fenetinterface;

public class AgentXMLDto {
	private String BATCH_ID="";//文档号  
	private String TYPE="07"; //默认07 固定值
	private String FLEX_VALUE="";//检索编码  ----业务代码
	private String DESCRIPTION="0";//描述----业务名称
	private String ENABLED_FLAG="";//可用标志 值為 Y 或 N
	private String DISABLE_DATE=""; //无效日期 可用标志为N 时必须填写 日期格式(YYYY-MM-DD)
	private String TYPE_ID="";//映射号  可用标志为Y 时必须填写 (一般为业务编码 成功后由ERP提供)
	private String COMPANY_CODE="0";//公司科目值
	private String BANK_ACCOUNT_CODE="0";//银行账户码
	private String CURRENCY="0";//币种
	private String BANK="0";//开户行
	private String BANK_TYPE="0";//开户类型
	private String BANK_ACCOUNT="0";//银行账号
	
	public String getBATCH_ID() {
		return BATCH_ID;
	}
	public void setBATCH_ID(String bATCH_ID) {
		BATCH_ID = bATCH_ID;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getFLEX_VALUE() {
		return FLEX_VALUE;
	}
	public void setFLEX_VALUE(String fLEX_VALUE) {
		FLEX_VALUE = fLEX_VALUE;
	}
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}
	public String getENABLED_FLAG() {
		return ENABLED_FLAG;
	}
	public void setENABLED_FLAG(String eNABLED_FLAG) {
		ENABLED_FLAG = eNABLED_FLAG;
	}
	public String getCOMPANY_CODE() {
		return COMPANY_CODE;
	}
	public void setCOMPANY_CODE(String cOMPANY_CODE) {
		COMPANY_CODE = cOMPANY_CODE;
	}
	public String getBANK_ACCOUNT_CODE() {
		return BANK_ACCOUNT_CODE;
	}
	public void setBANK_ACCOUNT_CODE(String bANK_ACCOUNT_CODE) {
		BANK_ACCOUNT_CODE = bANK_ACCOUNT_CODE;
	}
	public String getCURRENCY() {
		return CURRENCY;
	}
	public void setCURRENCY(String cURRENCY) {
		CURRENCY = cURRENCY;
	}
	public String getBANK() {
		return BANK;
	}
	public void setBANK(String bANK) {
		BANK = bANK;
	}
	public String getBANK_TYPE() {
		return BANK_TYPE;
	}
	/**
	 * Unlike the other setters, this one maps null or an empty string to "0", so BANK_TYPE is
	 * never null or empty. getXML passes the row's contact value here, so a null contact is sent
	 * as "0". The other setters store null as given.
	 */
	public void setBANK_TYPE(String bANK_TYPE) {
		if(bANK_TYPE==null||"".equals(bANK_TYPE)){
			BANK_TYPE = "0";
		}else{
			BANK_TYPE = bANK_TYPE;
		}
	}
	public String getBANK_ACCOUNT() {
		return BANK_ACCOUNT;
	}
	public void setBANK_ACCOUNT(String bANK_ACCOUNT) {
		BANK_ACCOUNT = bANK_ACCOUNT;
	}
	 
	
	
}
