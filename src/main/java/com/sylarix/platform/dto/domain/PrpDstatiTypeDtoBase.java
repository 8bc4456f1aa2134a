/*
 * Holds one row that ties a risk code and a kind code to a statistics category, with a date and a
 * flag. String setters right-trim through StringUtils.rightTrim, so padded codes are stored
 * without trailing spaces. The DateTime is stored as passed. Fields start empty or with a fresh
 * DateTime.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * (Prp_dstati_type)
 */

public class PrpDstatiTypeDtoBase implements Serializable {

 
	private static final long serialVersionUID = 1L;
    
    /**险种*/
    private String riskCode = "";
    /**险别*/
    private String kindCode = "";
    /**统计类别*/
    private String belongType = "";
    /**对应日期*/
    private DateTime validDate = new DateTime();
    /**标志*/
    private String flag = "";
    
      
 	/**
 	 * Trimming keeps lookups by risk code from failing on trailing padding, e.g. "0301 " is stored
 	 * as "0301".
 	 */
 	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	
	public String getRiskCode() {
		return this.riskCode;
	}
 	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}
	
	public String getKindCode() {
		return this.kindCode;
	}
 	public void setBelongType(String belongType) {
		this.belongType = StringUtils.rightTrim(belongType);
	}
	
	public String getBelongType() {
		return this.belongType;
	}
 	/**
 	 * Stores the reference given, so mutating it afterwards changes this record too.
 	 */
 	public void setValidDate(DateTime validDate) {
		this.validDate = validDate;
	}
	
	public DateTime getValidDate() {
		return this.validDate;
	}
 	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag() {
		return this.flag;
	} 
  
}
