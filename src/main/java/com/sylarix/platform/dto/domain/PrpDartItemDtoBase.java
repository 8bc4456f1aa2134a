/*
 * Holds one item row keyed by year, operation type, account type and treaty type, with account
 * item and item codes and names, an item flag, a voucher type, the operator, an operate date and
 * an article flag. The constructor gives the twelve String fields "" and operateDate a new
 * DateTime, so getters on a fresh object never return null. Every String setter stores its
 * argument after StringUtils.rightTrim, and setOperateDate stores the DateTime reference it
 * receives. No field is derived from another, so each must be set on its own.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDartItem.
*/
public class PrpDartItemDtoBase implements Serializable { 

	/**
	 * Written as 1l, the lowercase suffix still makes this the long value 1, the same as the other
	 * DTOs here.
	 */
	private static final long serialVersionUID = 1l;
	
    /** @java.lang.String */
    private String accYear; 
    /** @java.lang.String */
    private String optType; 
    /** @java.lang.String */
    private String accType; 
    /** @java.lang.String */
    private String treatyType; 
    /** @java.lang.String */
    private String accItemCode; 
    /** @java.lang.String */
    private String accItemName; 
    /** @java.lang.String */
    private String itemCode; 
    /** @java.lang.String */
    private String itemName; 
    /** @java.lang.String */
    private String itemFlag; 
    /** @java.lang.String */
    private String voucherType; 
    /** @java.lang.String */
    private String operatorCode; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime operateDate; 
    /** @java.lang.String */
    private String articleFlag; 
    
        
    /** default constructor */
    public PrpDartItemDtoBase(){
       this.accYear = "";
			    this.optType = "";
			    this.accType = "";
			    this.treatyType = "";
			    this.accItemCode = "";
			    this.accItemName = "";
			    this.itemCode = "";
			    this.itemName = "";
			    this.itemFlag = "";
			    this.voucherType = "";
			    this.operatorCode = "";
			    // operateDate is the only non-String field and the only one given an object
			    // default instead of "".
			    this.operateDate = new DateTime();
			    this.articleFlag = "";
    }

    //getter / setter methods
    public void setAccYear(String accYear){
    	this.accYear = StringUtils.rightTrim(accYear);
    }
    public String getAccYear(){
    	return this.accYear;
    }
    public void setOptType(String optType){
    	this.optType = StringUtils.rightTrim(optType);
    }
    public String getOptType(){
    	return this.optType;
    }
    public void setAccType(String accType){
    	this.accType = StringUtils.rightTrim(accType);
    }
    public String getAccType(){
    	return this.accType;
    }
    public void setTreatyType(String treatyType){
    	this.treatyType = StringUtils.rightTrim(treatyType);
    }
    public String getTreatyType(){
    	return this.treatyType;
    }
    public void setAccItemCode(String accItemCode){
    	this.accItemCode = StringUtils.rightTrim(accItemCode);
    }
    public String getAccItemCode(){
    	return this.accItemCode;
    }
    public void setAccItemName(String accItemName){
    	this.accItemName = StringUtils.rightTrim(accItemName);
    }
    public String getAccItemName(){
    	return this.accItemName;
    }
    public void setItemCode(String itemCode){
    	this.itemCode = StringUtils.rightTrim(itemCode);
    }
    public String getItemCode(){
    	return this.itemCode;
    }
    public void setItemName(String itemName){
    	this.itemName = StringUtils.rightTrim(itemName);
    }
    public String getItemName(){
    	return this.itemName;
    }
    /**
     * Like articleFlag, itemFlag is free text here; the class does not restrict it to particular
     * values.
     */
    public void setItemFlag(String itemFlag){
    	this.itemFlag = StringUtils.rightTrim(itemFlag);
    }
    public String getItemFlag(){
    	return this.itemFlag;
    }
    public void setVoucherType(String voucherType){
    	this.voucherType = StringUtils.rightTrim(voucherType);
    }
    public String getVoucherType(){
    	return this.voucherType;
    }
    public void setOperatorCode(String operatorCode){
    	this.operatorCode = StringUtils.rightTrim(operatorCode);
    }
    public String getOperatorCode(){
    	return this.operatorCode;
    }
    /**
     * Stores the given reference itself; unlike the String setters, it applies no trimming or
     * other change.
     */
    public void setOperateDate(DateTime operateDate){
    	this.operateDate = operateDate;
    }
    public DateTime getOperateDate(){
    	return this.operateDate;
    }
    public void setArticleFlag(String articleFlag){
    	this.articleFlag = StringUtils.rightTrim(articleFlag);
    }
    public String getArticleFlag(){
    	return this.articleFlag;
    }
	

}
