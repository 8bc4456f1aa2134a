/*
 * Holds one article row keyed by year, operation type, account type and item code, with the
 * article code, the operator and the time of the operation, all as Strings. The constructor sets
 * all seven fields to "". Each setter stores its argument after StringUtils.rightTrim, so the
 * class applies one rule to every field.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDarticle.
*/
public class PrpDarticleDtoBase implements Serializable { 

	private static final long serialVersionUID = 1l;
	
    /** @java.lang.String */
    private String accYear; 
    /** @java.lang.String */
    private String optType; 
    /** @java.lang.String */
    private String accType; 
    /** @java.lang.String */
    private String itemCode; 
    /** @java.lang.String */
    private String articleCode; 
    /** @java.lang.String */
    private String operatorCode; 
    /** @java.lang.String */
    private String operatedTime; 

        
    /** default constructor */
    public PrpDarticleDtoBase(){
       this.accYear = "";
			    this.optType = "";
			    this.accType = "";
			    this.itemCode = "";
			    this.articleCode = "";
			    this.operatorCode = "";
			    // operatedTime is a String here, not a DateTime as in PrpDartItemDtoBase, so no
			    // date type checks its format; it is trimmed like any other text.
			    this.operatedTime = "";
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
    /**
     * itemCode matches the field of the same name in PrpDartItemDtoBase only by name; this class
     * holds no reference to that record.
     */
    public void setItemCode(String itemCode){
    	this.itemCode = StringUtils.rightTrim(itemCode);
    }
    public String getItemCode(){
    	return this.itemCode;
    }
    public void setArticleCode(String articleCode){
    	this.articleCode = StringUtils.rightTrim(articleCode);
    }
    public String getArticleCode(){
    	return this.articleCode;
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
	

}
