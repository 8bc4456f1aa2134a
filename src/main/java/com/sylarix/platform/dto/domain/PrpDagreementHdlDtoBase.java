/*
 * Holds one handler assignment under an agreement and risk code, with the handler's code and name,
 * a start and end date, a performance percentage, a status and a remark. The constructor sets
 * every String to "", the double to 0.0 and each date to its own new DateTime, so getters on a
 * fresh object never return null. Each String setter stores its argument after
 * StringUtils.rightTrim, and the date and double setters store what they receive.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDagreementHdl.
*/
public class PrpDagreementHdlDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String agreementNo; 
	/** @java.lang.String */
    private String riskCode; 
    /** @java.lang.String */
    private String handlerCode; 
	/** @java.lang.String */
    private String handlerName; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime startDate; 
	/** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime endDate; 
	/** @java.lang.double */
    private double perforPercentage; 
	/** @java.lang.String */
    private String validStatus; 
	/** @java.lang.String */
    private String remark; 

        
    /** default constructor */
    public PrpDagreementHdlDtoBase(){
       this.agreementNo = "";
			    this.riskCode = "";
			    this.handlerCode = "";
			    this.handlerName = "";
			    this.startDate = new DateTime();
			    this.endDate = new DateTime();
			    // perforPercentage is a plain double with no range check and nothing here fixes
			    // its scale, so whether a value is stored as 25 or 0.25 is up to callers.
			    this.perforPercentage = 0.0;
			    this.validStatus = "";
			    this.remark = "";
    }

    //getter / setter methods
    public void setAgreementNo(String agreementNo){
    	this.agreementNo = StringUtils.rightTrim(agreementNo);
    }
    public String getAgreementNo(){
    	return this.agreementNo;
    }
    public void setRiskCode(String riskCode){
    	this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode(){
    	return this.riskCode;
    }
    public void setHandlerCode(String handlerCode){
    	this.handlerCode = StringUtils.rightTrim(handlerCode);
    }
    public String getHandlerCode(){
    	return this.handlerCode;
    }
    public void setHandlerName(String handlerName){
    	this.handlerName = StringUtils.rightTrim(handlerName);
    }
    public String getHandlerName(){
    	return this.handlerName;
    }
    /**
     * The DateTime reference is kept as passed; this class never orders or compares startDate and
     * endDate.
     */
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
    public void setPerforPercentage(double perforPercentage){
    	this.perforPercentage = perforPercentage;
    }
    public double getPerforPercentage(){
    	return this.perforPercentage;
    }
    /**
     * validStatus starts as "" here, and PrpDagreementHdlDto keeps that default, unlike
     * PrpDagreementDto.
     */
    public void setValidStatus(String validStatus){
    	this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus(){
    	return this.validStatus;
    }
    public void setRemark(String remark){
    	this.remark = StringUtils.rightTrim(remark);
    }
    public String getRemark(){
    	return this.remark;
    }
	

}
