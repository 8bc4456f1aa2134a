/*
 * Holds one row of an investment formula table: an id, a formula type, a value-taking mode, a
 * comparison symbol and a numeric value, optional SQL text, the entering user and date, a valid
 * status, a remark and a flag. Each String setter right-trims its argument through
 * StringUtils.rightTrim before storing it. The double value and the DateTime input date are stored
 * unchanged. A new instance starts with empty strings, zero and a fresh DateTime.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 特代备用金投资公式数据表 (Prp_dspe_invest_formula)
 */

public class PrpDspeInvestFormulaDtoBase implements Serializable {

 
	private static final long serialVersionUID = 1L;
    
    /**编号*/
    private String formulaId = "";
    /**公式类型*/
    private String formulaType = "";
    /**取值方式*/
    private String getNumType = "";
    /**比较符号*/
    private String symbol = "";
    /**值*/
    private double value = 0;
    /**SQL语句*/
    private String sqlText = "";
    /**用户代码*/
    private String userCode = "";
    /**录入日期*/
    private DateTime inputDate = new DateTime();
    /**有效标志*/
    private String validStatus = "";
    /**备注*/
    private String remark = "";
    /**标识*/
    private String flag = "";
    
      
 	public void setFormulaId(String formulaId) {
		this.formulaId = StringUtils.rightTrim(formulaId);
	}
	
	public String getFormulaId() {
		return this.formulaId;
	}
 	public void setFormulaType(String formulaType) {
		this.formulaType = StringUtils.rightTrim(formulaType);
	}
	
	public String getFormulaType() {
		return this.formulaType;
	}
 	public void setGetNumType(String getNumType) {
		this.getNumType = StringUtils.rightTrim(getNumType);
	}
	
	public String getGetNumType() {
		return this.getNumType;
	}
 	/**
 	 * Only trailing blanks are removed, so a symbol such as ">= " becomes ">=" while leading
 	 * spaces stay.
 	 */
 	public void setSymbol(String symbol) {
		this.symbol = StringUtils.rightTrim(symbol);
	}
	
	public String getSymbol() {
		return this.symbol;
	}
 	/**
 	 * Stored as a raw double with no rounding, so comparisons against it carry normal
 	 * floating-point precision.
 	 */
 	public void setValue(double value) {
		this.value = value;
	}
	
	public double getValue() {
		return this.value;
	}
 	/**
 	 * The SQL text is only right-trimmed; its contents are kept as given, with no parsing or
 	 * checking.
 	 */
 	public void setSqlText(String sqlText) {
		this.sqlText = StringUtils.rightTrim(sqlText);
	}
	
	public String getSqlText() {
		return this.sqlText;
	}
 	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}
	
	public String getUserCode() {
		return this.userCode;
	}
 	/**
 	 * Keeps the passed DateTime reference rather than a copy.
 	 */
 	public void setInputDate(DateTime inputDate) {
		this.inputDate = inputDate;
	}
	
	public DateTime getInputDate() {
		return this.inputDate;
	}
 	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	public String getValidStatus() {
		return this.validStatus;
	}
 	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}
	
	public String getRemark() {
		return this.remark;
	}
 	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag() {
		return this.flag;
	} 
  
}
