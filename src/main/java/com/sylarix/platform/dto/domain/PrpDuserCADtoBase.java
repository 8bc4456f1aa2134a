/*
 * Holds one user's extension row: a user code, password lifetime type and value, account validity
 * type and value, dates for setting, beginning and expiring validity, an IP address, a show-price
 * flag, an option flag and a general flag. Every String setter right-trims through
 * StringUtils.rightTrim before storing, and the three DateTime setters keep the passed reference.
 * Fields start as empty strings or freshly built DateTime objects, so a new instance holds no
 * nulls.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 新核心用户扩展表(prp_duser_c_a_base)
 *
 */

public class PrpDuserCADtoBase implements Serializable {

 
	private static final long serialVersionUID = 1L;
    
    /**工号*/
    private String userCode = "";
    /**密码生命周期类型*/
    private String passwordLifeType = "";
    /**密码生命周期*/
    private String passwordLife = "";
    /**有效期类型*/
    private String validLifeType = "";
    /**有效期*/
    private String validLife = "";
    /**有效期设置日期*/
    private DateTime validSetDate = new DateTime();
    /**有效起期*/
    private DateTime validBeginDate = new DateTime();
    /**有效截至期*/
    private DateTime validExpireDate = new DateTime();
    /**权限IP地址*/
    private String iPAddress = "";
    /**是否显示价格*/
    private String showPriceFlag = "";
    /**是否过bug标志*/
    private String optionFlag = "";
    /**标志*/
    private String flag = "";
    
      
 	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}
	
	public String getUserCode() {
		return this.userCode;
	}
 	public void setPasswordLifeType(String passwordLifeType) {
		this.passwordLifeType = StringUtils.rightTrim(passwordLifeType);
	}
	
	public String getPasswordLifeType() {
		return this.passwordLifeType;
	}
 	/**
 	 * Kept as a trimmed String, not a number, so callers must parse it before doing arithmetic on
 	 * it.
 	 */
 	public void setPasswordLife(String passwordLife) {
		this.passwordLife = StringUtils.rightTrim(passwordLife);
	}
	
	public String getPasswordLife() {
		return this.passwordLife;
	}
 	public void setValidLifeType(String validLifeType) {
		this.validLifeType = StringUtils.rightTrim(validLifeType);
	}
	
	public String getValidLifeType() {
		return this.validLifeType;
	}
 	/**
 	 * Like passwordLife, this is stored as text with no numeric or range check.
 	 */
 	public void setValidLife(String validLife) {
		this.validLife = StringUtils.rightTrim(validLife);
	}
	
	public String getValidLife() {
		return this.validLife;
	}
 	public void setValidSetDate(DateTime validSetDate) {
		this.validSetDate = validSetDate;
	}
	
	public DateTime getValidSetDate() {
		return this.validSetDate;
	}
 	/**
 	 * The begin date is not compared with validExpireDate, so any order of the two is accepted.
 	 */
 	public void setValidBeginDate(DateTime validBeginDate) {
		this.validBeginDate = validBeginDate;
	}
	
	public DateTime getValidBeginDate() {
		return this.validBeginDate;
	}
 	/**
 	 * Stores the caller's DateTime object itself, so later changes to it show through this getter.
 	 */
 	public void setValidExpireDate(DateTime validExpireDate) {
		this.validExpireDate = validExpireDate;
	}
	
	public DateTime getValidExpireDate() {
		return this.validExpireDate;
	}
 	/**
 	 * Only trailing spaces are removed; the address format is not checked, so any text is
 	 * accepted.
 	 */
 	public void setIPAddress(String iPAddress) {
		this.iPAddress = StringUtils.rightTrim(iPAddress);
	}
	
	public String getIPAddress() {
		return this.iPAddress;
	}
 	public void setShowPriceFlag(String showPriceFlag) {
		this.showPriceFlag = StringUtils.rightTrim(showPriceFlag);
	}
	
	public String getShowPriceFlag() {
		return this.showPriceFlag;
	}
 	public void setOptionFlag(String optionFlag) {
		this.optionFlag = StringUtils.rightTrim(optionFlag);
	}
	
	public String getOptionFlag() {
		return this.optionFlag;
	}
 	/**
 	 * Right-trimmed like the other String fields, e.g. "1  " is stored as "1".
 	 */
 	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	public String getFlag() {
		return this.flag;
	} 
  
}
