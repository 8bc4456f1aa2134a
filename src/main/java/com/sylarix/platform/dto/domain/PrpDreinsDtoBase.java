/*
 * Holds one record as a flat, serializable set of values: codes, names, addresses, three
 * assessment level and date pairs, two groups of contact details under the tty and fac prefixes,
 * status and operator data, capital and currency. No field is computed from another. Each value
 * goes in through its setter and comes back unchanged through its getter. String setters store the
 * result of StringUtils.rightTrim on the argument, while the DateTime and double setters store the
 * argument as given. No call order is needed, because every field already holds a default after
 * construction.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDreinsDtoBase implements Serializable {
	/**
	 * Kept at 1L so serialized instances stay readable after fields are added or removed. On
	 * deserialization, fields absent from the stream take Java defaults (null, 0.0), not the ""
	 * and new DateTime() initializers, because those initializers are not run for a Serializable
	 * class being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every String field starts as "" and every DateTime field as a fresh new DateTime(), so a
	 * newly built object returns non-null objects from its getters until a setter overwrites them.
	 */
	private String reinsCode = "";
	private String longName = "";
	private String shortName = "";
	private String reinsType = "";
	private String regionCode = "";
	private String countryName = "";
	private String locationFlag = "";
	private String caddr = "";
	private String eaddr = "";
	private String assessLevel = "";
	/**
	 * Each assessment date gets its own DateTime instance, so the three dates share one object
	 * only if a caller passes the same reference to more than one setter.
	 */
	private DateTime assessDate = new DateTime();
	private String assessLevel2 = "";
	private DateTime assessDate2 = new DateTime();
	private String assessLevel3 = "";
	private DateTime assessDate3 = new DateTime();
	private String ttyLinker = "";
	private String ttyMobilPhone = "";
	private String ttyPhone = "";
	private String ttyFax = "";
	private String ttyEmail = "";
	private String facLinker = "";
	private String facMobilPhone = "";
	private String facPhone = "";
	private String facFax = "";
	private String facEmail = "";
	private String webAddress = "";
	private String upperReinsCode = "";
	private String currencyFlag = "";
	private String remarks = "";
	private DateTime chgDate = new DateTime();
	private String newReinsCode = "";
	private String validStatus = "";
	private String operatorCode = "";
	/**
	 * Unlike chgDate and the assessment dates, operatedTime is a String, so it goes through
	 * StringUtils.rightTrim like the other text fields and no date handling happens here.
	 */
	private String operatedTime = "";
	private String reinsKind = "";
	private String flag = "";
	private String reinsFlag = "";
	/**
	 * A primitive double, so it can never be null and reads 0.0 until set; no currency conversion
	 * is tied to it here.
	 */
	private double capital = 0.0;
	private String currency = "";

	/**
	 * Builds an object holding only the field defaults; callers then fill it through the setters
	 * in any order.
	 */
	public PrpDreinsDtoBase() {		
	}

	public void setReinsCode(String reinsCode){
		// Stores what StringUtils.rightTrim returns for the argument, not the argument itself.
		// Every String setter in this class follows this rule, so compare stored values against
		// the getter's result rather than the original input.
		this.reinsCode = StringUtils.rightTrim(reinsCode);
	}

	public String getReinsCode(){
		return this.reinsCode;
	}

	public void setLongName(String longName){
		this.longName = StringUtils.rightTrim(longName);
	}

	public String getLongName(){
		return this.longName;
	}

	public void setShortName(String shortName){
		this.shortName = StringUtils.rightTrim(shortName);
	}

	public String getShortName(){
		return this.shortName;
	}

	public void setReinsType(String reinsType){
		this.reinsType = StringUtils.rightTrim(reinsType);
	}

	public String getReinsType(){
		return this.reinsType;
	}

	public void setRegionCode(String regionCode){
		this.regionCode = StringUtils.rightTrim(regionCode);
	}

	public String getRegionCode(){
		return this.regionCode;
	}

	public void setCountryName(String countryName){
		this.countryName = StringUtils.rightTrim(countryName);
	}

	public String getCountryName(){
		return this.countryName;
	}

	public void setLocationFlag(String locationFlag){
		this.locationFlag = StringUtils.rightTrim(locationFlag);
	}

	public String getLocationFlag(){
		return this.locationFlag;
	}

	public void setCaddr(String caddr){
		this.caddr = StringUtils.rightTrim(caddr);
	}

	public String getCaddr(){
		return this.caddr;
	}

	public void setEaddr(String eaddr){
		this.eaddr = StringUtils.rightTrim(eaddr);
	}

	public String getEaddr(){
		return this.eaddr;
	}

	public void setAssessLevel(String assessLevel){
		this.assessLevel = StringUtils.rightTrim(assessLevel);
	}

	public String getAssessLevel(){
		return this.assessLevel;
	}

	public void setAssessDate(DateTime assessDate){
		// DateTime setters store the reference as given, with no trimming or copy, so a null
		// argument replaces the default instance with null.
		this.assessDate = assessDate;
	}

	public DateTime getAssessDate(){
		// Returns the stored reference itself, so the caller and this object share the same
		// DateTime instance.
		return this.assessDate;
	}

	public void setAssessLevel2(String assessLevel2){
		this.assessLevel2 = StringUtils.rightTrim(assessLevel2);
	}

	public String getAssessLevel2(){
		return this.assessLevel2;
	}

	public void setAssessDate2(DateTime assessDate2){
		this.assessDate2 = assessDate2;
	}

	public DateTime getAssessDate2(){
		return this.assessDate2;
	}

	public void setAssessLevel3(String assessLevel3){
		this.assessLevel3 = StringUtils.rightTrim(assessLevel3);
	}

	public String getAssessLevel3(){
		return this.assessLevel3;
	}

	public void setAssessDate3(DateTime assessDate3){
		this.assessDate3 = assessDate3;
	}

	public DateTime getAssessDate3(){
		return this.assessDate3;
	}

	public void setTtyLinker(String ttyLinker){
		this.ttyLinker = StringUtils.rightTrim(ttyLinker);
	}

	public String getTtyLinker(){
		return this.ttyLinker;
	}

	public void setTtyMobilPhone(String ttyMobilPhone){
		this.ttyMobilPhone = StringUtils.rightTrim(ttyMobilPhone);
	}

	public String getTtyMobilPhone(){
		return this.ttyMobilPhone;
	}

	public void setTtyPhone(String ttyPhone){
		this.ttyPhone = StringUtils.rightTrim(ttyPhone);
	}

	public String getTtyPhone(){
		return this.ttyPhone;
	}

	public void setTtyFax(String ttyFax){
		this.ttyFax = StringUtils.rightTrim(ttyFax);
	}

	public String getTtyFax(){
		return this.ttyFax;
	}

	public void setTtyEmail(String ttyEmail){
		this.ttyEmail = StringUtils.rightTrim(ttyEmail);
	}

	public String getTtyEmail(){
		return this.ttyEmail;
	}

	public void setFacLinker(String facLinker){
		this.facLinker = StringUtils.rightTrim(facLinker);
	}

	public String getFacLinker(){
		return this.facLinker;
	}

	public void setFacMobilPhone(String facMobilPhone){
		this.facMobilPhone = StringUtils.rightTrim(facMobilPhone);
	}

	public String getFacMobilPhone(){
		return this.facMobilPhone;
	}

	public void setFacPhone(String facPhone){
		this.facPhone = StringUtils.rightTrim(facPhone);
	}

	public String getFacPhone(){
		return this.facPhone;
	}

	public void setFacFax(String facFax){
		this.facFax = StringUtils.rightTrim(facFax);
	}

	public String getFacFax(){
		return this.facFax;
	}

	public void setFacEmail(String facEmail){
		this.facEmail = StringUtils.rightTrim(facEmail);
	}

	public String getFacEmail(){
		return this.facEmail;
	}

	public void setWebAddress(String webAddress){
		this.webAddress = StringUtils.rightTrim(webAddress);
	}

	public String getWebAddress(){
		return this.webAddress;
	}

	public void setUpperReinsCode(String upperReinsCode){
		this.upperReinsCode = StringUtils.rightTrim(upperReinsCode);
	}

	public String getUpperReinsCode(){
		return this.upperReinsCode;
	}

	public void setCurrencyFlag(String currencyFlag){
		this.currencyFlag = StringUtils.rightTrim(currencyFlag);
	}

	public String getCurrencyFlag(){
		return this.currencyFlag;
	}

	public void setRemarks(String remarks){
		this.remarks = StringUtils.rightTrim(remarks);
	}

	public String getRemarks(){
		return this.remarks;
	}

	public void setChgDate(DateTime chgDate){
		// Same rule as the assessment dates: the reference is kept exactly as passed.
		this.chgDate = chgDate;
	}

	public DateTime getChgDate(){
		return this.chgDate;
	}

	public void setNewReinsCode(String newReinsCode){
		this.newReinsCode = StringUtils.rightTrim(newReinsCode);
	}

	public String getNewReinsCode(){
		return this.newReinsCode;
	}

	public void setValidStatus(String validStatus){
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus(){
		return this.validStatus;
	}

	public void setOperatorCode(String operatorCode){
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode(){
		return this.operatorCode;
	}

	public void setOperatedTime(String operatedTime){
		this.operatedTime = StringUtils.rightTrim(operatedTime);
	}

	public String getOperatedTime(){
		return this.operatedTime;
	}

	public void setReinsKind(String reinsKind){
		this.reinsKind = StringUtils.rightTrim(reinsKind);
	}

	public String getReinsKind(){
		return this.reinsKind;
	}

	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return this.flag;
	}

	public void setReinsFlag(String reinsFlag){
		this.reinsFlag = StringUtils.rightTrim(reinsFlag);
	}

	public String getReinsFlag(){
		return this.reinsFlag;
	}

	public void setCapital(double capital){
		// Stored as given; negative values, NaN and infinities are not rejected.
		this.capital = capital;
	}

	public double getCapital(){
		return this.capital;
	}

	public void setCurrency(String currency){
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency(){
		return this.currency;
	}

}
