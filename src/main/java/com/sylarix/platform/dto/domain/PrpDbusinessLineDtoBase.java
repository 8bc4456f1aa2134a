/*
 * Holds one business line: its code and two names, an account code, a newBusinessLineCode, a
 * status with valid and invalid dates, creator and updater audit fields, a remark and a flag. The
 * constructor sets every String to "" and every DateTime field to its own new DateTime, so no
 * getter returns null on a fresh object. Each String setter stores its argument after
 * StringUtils.rightTrim, and each DateTime setter stores the reference it receives. No field
 * depends on another, so callers must set status and dates together themselves.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>业务条线信息  PrpDbusinessLine.
*/
public class PrpDbusinessLineDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String businessLineCode; 
    /** @java.lang.String */
    private String businessLineName; 
    /** @java.lang.String */
    private String businessLineEName; 
    /** @java.lang.String */
    private String accCode; 
    /** @java.lang.String */
    private String newBusinessLineCode; 
    /** @java.lang.String */
    private String validStatus; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime validDate; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime invalidDate; 
    /** @java.lang.String */
    private String creatorCode; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime createTime; 
    /** @java.lang.String */
    private String updaterCode; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime updateTime; 
    /** @java.lang.String */
    private String remark; 
    /** @java.lang.String */
    private String flag; 

        
    /** default constructor */
    public PrpDbusinessLineDtoBase(){
       this.businessLineCode = "";
			    this.businessLineName = "";
			    this.businessLineEName = "";
			    this.accCode = "";
			    // newBusinessLineCode is a separate field; setting it does not change
			    // businessLineCode or any other value.
			    this.newBusinessLineCode = "";
			    this.validStatus = "";
			    // validDate and invalidDate start as separate DateTime instances, and the class
			    // never compares them, so an invalidDate earlier than validDate is stored as
			    // given.
			    this.validDate = new DateTime();
			    this.invalidDate = new DateTime();
			    this.creatorCode = "";
			    this.createTime = new DateTime();
			    this.updaterCode = "";
			    this.updateTime = new DateTime();
			    this.remark = "";
			    this.flag = "";
    }

    //getter / setter methods
    public void setBusinessLineCode(String businessLineCode){
    	this.businessLineCode = StringUtils.rightTrim(businessLineCode);
    }
    public String getBusinessLineCode(){
    	return this.businessLineCode;
    }
    public void setBusinessLineName(String businessLineName){
    	this.businessLineName = StringUtils.rightTrim(businessLineName);
    }
    public String getBusinessLineName(){
    	return this.businessLineName;
    }
    public void setBusinessLineEName(String businessLineEName){
    	this.businessLineEName = StringUtils.rightTrim(businessLineEName);
    }
    public String getBusinessLineEName(){
    	return this.businessLineEName;
    }
    public void setAccCode(String accCode){
    	this.accCode = StringUtils.rightTrim(accCode);
    }
    public String getAccCode(){
    	return this.accCode;
    }
    public void setNewBusinessLineCode(String newBusinessLineCode){
    	this.newBusinessLineCode = StringUtils.rightTrim(newBusinessLineCode);
    }
    public String getNewBusinessLineCode(){
    	return this.newBusinessLineCode;
    }
    /**
     * validStatus is independent of the dates; the class does not derive it from validDate or
     * invalidDate.
     */
    public void setValidStatus(String validStatus){
    	this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus(){
    	return this.validStatus;
    }
    public void setValidDate(DateTime validDate){
    	this.validDate = validDate;
    }
    public DateTime getValidDate(){
    	return this.validDate;
    }
    public void setInvalidDate(DateTime invalidDate){
    	this.invalidDate = invalidDate;
    }
    public DateTime getInvalidDate(){
    	return this.invalidDate;
    }
    /**
     * The setters for creatorCode, createTime, updaterCode and updateTime are plain stores;
     * nothing here stamps a time or user on change.
     */
    public void setCreatorCode(String creatorCode){
    	this.creatorCode = StringUtils.rightTrim(creatorCode);
    }
    public String getCreatorCode(){
    	return this.creatorCode;
    }
    public void setCreateTime(DateTime createTime){
    	this.createTime = createTime;
    }
    public DateTime getCreateTime(){
    	return this.createTime;
    }
    public void setUpdaterCode(String updaterCode){
    	this.updaterCode = StringUtils.rightTrim(updaterCode);
    }
    public String getUpdaterCode(){
    	return this.updaterCode;
    }
    /**
     * This class names the field updateTime, while PrpDagreementDtoBase names its matching field
     * updateDate, so code that moves values between the two must map the names.
     */
    public void setUpdateTime(DateTime updateTime){
    	this.updateTime = updateTime;
    }
    public DateTime getUpdateTime(){
    	return this.updateTime;
    }
    public void setRemark(String remark){
    	this.remark = StringUtils.rightTrim(remark);
    }
    public String getRemark(){
    	return this.remark;
    }
    /**
     * flag is trimmed like the other Strings and has no fixed set of values in this class.
     */
    public void setFlag(String flag){
    	this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag(){
    	return this.flag;
    }
	

}
