/*
 * Holds one agreement header record: identifiers, sign, start and end dates, settlement cycle and
 * day, status flags, overdue-day counts, and creator and updater audit fields. The constructor
 * gives every String "", every int 0 and every DateTime field its own new DateTime instance, so no
 * getter returns null on a fresh object. String setters pass values through StringUtils.rightTrim,
 * except setContractNo and setMainAgentCode, which store them as given. DateTime and int setters
 * store the argument directly. PrpDagreementDto relies on the public setters to change these
 * defaults after super().
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDagreement.
*/
public class PrpDagreementDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String agreementNo; 
	/** @java.lang.String */
    private String contractNo; 
    /** @java.lang.String */
    private String mainAgentCode; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime signDate; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime startDate; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime endDate; 
	/** @java.lang.int */
    private int settelCycle; 
	/** @java.lang.int */
    private int settelDay; 
	/** @java.lang.String */
    private String validStatus; 
	/** @java.lang.String */
    private String comCode; 
	/** @java.lang.String */
    private String lowerViewFlag; 
	/** @java.lang.int */
    private int overDueDayCount; 
	/** @java.lang.int */
    private int overDueDayCountSet; 
	/** @java.lang.String */
    private String createrCode; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime createTime; 
	/** @java.lang.String */
    private String updaterCode; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime updateDate; 

        
    /** default constructor */
    public PrpDagreementDtoBase(){
       this.agreementNo = "";
			   this.contractNo = "";
			   this.mainAgentCode = "";
			    // Each date field gets its own DateTime instance rather than sharing one object
			    // with the others.
			    this.signDate = new DateTime();
			    this.startDate = new DateTime();
			    this.endDate = new DateTime();
			    // settelCycle and settelDay start at 0, and nothing in this class limits their
			    // range, so any int a setter receives is kept.
			    this.settelCycle = 0;
			    this.settelDay = 0;
			    this.validStatus = "";
			    this.comCode = "";
			    this.lowerViewFlag = "";
			    // overDueDayCount and overDueDayCountSet are stored separately; the class does not
			    // compute one from the other.
			    this.overDueDayCount = 0;
			    this.overDueDayCountSet = 0;
			    this.createrCode = "";
			    this.createTime = new DateTime();
			    this.updaterCode = "";
			    this.updateDate = new DateTime();
    }

    //getter / setter methods
    public void setAgreementNo(String agreementNo){
    	this.agreementNo = StringUtils.rightTrim(agreementNo);
    }
    public String getAgreementNo(){
    	return this.agreementNo;
    }
    /**
     * Stores the caller's DateTime reference itself, so this object and the caller hold the same
     * instance; every DateTime setter here works the same way.
     */
    public void setSignDate(DateTime signDate){
    	this.signDate = signDate;
    }
    public DateTime getSignDate(){
    	return this.signDate;
    }
    public void setStartDate(DateTime startDate){
    	this.startDate = startDate;
    }
    public DateTime getStartDate(){
    	return this.startDate;
    }
    public void setEndDate(DateTime endDate){
    	this.endDate = endDate;
    }
    public DateTime getEndDate(){
    	return this.endDate;
    }
    public void setSettelCycle(int settelCycle){
    	this.settelCycle = settelCycle;
    }
    public int getSettelCycle(){
    	return this.settelCycle;
    }
    public void setSettelDay(int settelDay){
    	this.settelDay = settelDay;
    }
    public int getSettelDay(){
    	return this.settelDay;
    }
    /**
     * PrpDagreementDto calls this from its constructor to replace the "" default with "1".
     */
    public void setValidStatus(String validStatus){
    	this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus(){
    	return this.validStatus;
    }
    public void setComCode(String comCode){
    	this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode(){
    	return this.comCode;
    }
    public void setLowerViewFlag(String lowerViewFlag){
    	this.lowerViewFlag = StringUtils.rightTrim(lowerViewFlag);
    }
    public String getLowerViewFlag(){
    	return this.lowerViewFlag;
    }
    public void setOverDueDayCount(int overDueDayCount){
    	this.overDueDayCount = overDueDayCount;
    }
    public int getOverDueDayCount(){
    	return this.overDueDayCount;
    }
    public void setOverDueDayCountSet(int overDueDayCountSet){
    	this.overDueDayCountSet = overDueDayCountSet;
    }
    public int getOverDueDayCountSet(){
    	return this.overDueDayCountSet;
    }
    public void setCreaterCode(String createrCode){
    	this.createrCode = StringUtils.rightTrim(createrCode);
    }
    public String getCreaterCode(){
    	return this.createrCode;
    }
    /**
     * createTime and updateDate are set only by callers; nothing in this class stamps them when
     * other fields change.
     */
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
    public void setUpdateDate(DateTime updateDate){
    	this.updateDate = updateDate;
    }
    public DateTime getUpdateDate(){
    	return this.updateDate;
    }

	public String getContractNo() {
		return contractNo;
	}

	/**
	 * Stores contractNo as given, without the rightTrim that most other String setters here apply.
	 */
	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getMainAgentCode() {
		return mainAgentCode;
	}

	/**
	 * Like setContractNo, this keeps mainAgentCode untrimmed.
	 */
	public void setMainAgentCode(String mainAgentCode) {
		this.mainAgentCode = mainAgentCode;
	}

	

}
