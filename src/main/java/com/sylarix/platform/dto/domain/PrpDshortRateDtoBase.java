/*
 * Holds one row of a short-term rate table: a risk code and a number of insured months mapped to a
 * short-term ratio, with validity dates, creator and updater audit fields, a remark and a flag.
 * Every String setter passes its argument through StringUtils.rightTrim, so trailing padding never
 * reaches a String field. Numeric and DateTime setters store their argument unchanged. Fields
 * start as empty strings, zero or a freshly built DateTime, so a new instance holds no nulls until
 * a setter is given one.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 短期费率表
 */

public class PrpDshortRateDtoBase implements Serializable {
  
  	
  	private static final long serialVersionUID = 1L;
    
    /**险种代码*/
    private String riskCode = "";
    /**保险月数*/
    private long months = 0;
    /**短期比例*/
    private double shortRate = 0;
    /**是否失效*/
    private String validStatus = "";
    /**生效日期*/
    private DateTime validDate = new DateTime();
    /**失效日期*/
    private DateTime invalidDate = new DateTime();
    /**创建人代码*/
    private String creatorCode = "";
    /**创建时间*/
    private DateTime createTime = new DateTime();
    /**修改人代码*/
    private String updaterCode = "";
    /**修改时间*/
    private DateTime updateTime = new DateTime();
    /**备注*/
    private String remark = "";
    /**标识*/
    private String flag = "";
    
      
 	/**
 	 * Trailing spaces are dropped, so a padded value like "0501  " is kept as "0501" and compares
 	 * equal to the unpadded code.
 	 */
 	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	
	public String getRiskCode() {
		return this.riskCode;
	}
 	/**
 	 * No range check: zero and negative month counts are accepted as given.
 	 */
 	public void setMonths(long months) {
		this.months = months;
	}
	
	public long getMonths() {
		return this.months;
	}
 	/**
 	 * The ratio is kept as a raw double with no rounding or bounds, so callers decide whether it
 	 * is a fraction or a percentage.
 	 */
 	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}
	
	public double getShortRate() {
		return this.shortRate;
	}
 	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	
	public String getValidStatus() {
		return this.validStatus;
	}
 	/**
 	 * Stores the caller's DateTime reference itself, so later changes to that object show through
 	 * this getter.
 	 */
 	public void setValidDate(DateTime validDate) {
		this.validDate = validDate;
	}
	
	public DateTime getValidDate() {
		return this.validDate;
	}
 	/**
 	 * Not checked against validDate, so an invalid date earlier than the valid date is accepted.
 	 */
 	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}
	
	public DateTime getInvalidDate() {
		return this.invalidDate;
	}
 	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}
	
	public String getCreatorCode() {
		return this.creatorCode;
	}
 	public void setCreateTime(DateTime createTime) {
		this.createTime = createTime;
	}
	
	public DateTime getCreateTime() {
		return this.createTime;
	}
 	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}
	
	public String getUpdaterCode() {
		return this.updaterCode;
	}
 	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}
	
	public DateTime getUpdateTime() {
		return this.updateTime;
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
