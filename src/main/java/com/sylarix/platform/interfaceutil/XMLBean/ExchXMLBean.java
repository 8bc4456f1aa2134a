/*
 * Holds one exchange-rate record for ExchInterFaceServiceImpl, which derives its log key from
 * BATCHID and serializes the whole bean with XStream under the alias EXCHANGE. Every field has a
 * non-null default: empty strings, "newcore" for DATASOURCE and 0.00 for the rate. As a result,
 * XStream writes an element for each of them even when no setter was called.
 */
package com.sylarix.platform.interfaceutil.XMLBean;

/**
 * XStream builds element names from these field names, so renaming a field changes the outgoing
 * XML element.
 */
public class ExchXMLBean {
	//快捷码
	private String BATCHID = "";
	//总折标流水号
	private String BATCHSERIALNO = "";
	//数据来源系统简称
	private String DATASOURCE = "newcore";
	//货币代码1
	private String CURRENCYCODE1 = "";
	//货币代码2
	private String CURRENCYCODE2 = "";
	//汇率开始日期
	private String STARTDATE = "";
	//汇率结束日期
	private String ENDDATE = "";
	//汇率
	private double EXCHANGERATE = 0.00;
	/**
	 * ExchInterFaceServiceImpl uses the text after the first "exch" in this value as the log key,
	 * so "abcexch123" gives "123".
	 */
	public String getBATCHID() {
		return BATCHID;
	}
	public void setBATCHID(String batchid) {
		this.BATCHID = batchid;
	}
	public String getBATCHSERIALNO() {
		return BATCHSERIALNO;
	}
	public void setBATCHSERIALNO(String batchserialno) {
		this.BATCHSERIALNO = batchserialno;
	}
	public String getDATASOURCE() {
		return DATASOURCE;
	}
	public void setDATASOURCE(String datasource) {
		this.DATASOURCE = datasource;
	}
	public String getCURRENCYCODE1() {
		return CURRENCYCODE1;
	}
	public void setCURRENCYCODE1(String currencycode1) {
		this.CURRENCYCODE1 = currencycode1;
	}
	public String getCURRENCYCODE2() {
		return CURRENCYCODE2;
	}
	public void setCURRENCYCODE2(String currencycode2) {
		this.CURRENCYCODE2 = currencycode2;
	}
	public String getSTARTDATE() {
		return STARTDATE;
	}
	public void setSTARTDATE(String startdate) {
		this.STARTDATE = startdate;
	}
	public String getENDDATE() {
		return ENDDATE;
	}
	public void setENDDATE(String enddate) {
		this.ENDDATE = enddate;
	}
	/**
	 * Serialized through XStream's default conversion of a double.
	 */
	public double getEXCHANGERATE() {
		return EXCHANGERATE;
	}
	public void setEXCHANGERATE(double exchangerate) {
		this.EXCHANGERATE = exchangerate;
	}
	
}
