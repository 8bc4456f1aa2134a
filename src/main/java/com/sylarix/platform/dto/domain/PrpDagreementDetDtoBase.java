/*
 * Holds one detail row of an agreement, keyed by agreement number and risk code, as a serializable
 * value object. The constructor fills every field, so a fresh instance returns empty strings and
 * 0.0 rather than null. Each String setter stores its argument after passing it through
 * StringUtils.rightTrim, while the double setter stores its value as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDagreementDet.
*/
public class PrpDagreementDetDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String agreementNo; 
	/** @java.lang.String */
    private String riskCode; 
    /** @java.lang.double */
    private double stdFactorage; 
	/** @java.lang.String */
    private String speFactorageRule; 

        
    /** default constructor */
    public PrpDagreementDetDtoBase(){
       // Empty-string defaults let callers compare or concatenate fields of an unfilled object
       // without null checks.
       this.agreementNo = "";
			    this.riskCode = "";
			    this.stdFactorage = 0.0;
			    this.speFactorageRule = "";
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
    public void setStdFactorage(double stdFactorage){
    	this.stdFactorage = stdFactorage;
    }
    public double getStdFactorage(){
    	return this.stdFactorage;
    }
    public void setSpeFactorageRule(String speFactorageRule){
    	this.speFactorageRule = StringUtils.rightTrim(speFactorageRule);
    }
    public String getSpeFactorageRule(){
    	return this.speFactorageRule;
    }
	

}
