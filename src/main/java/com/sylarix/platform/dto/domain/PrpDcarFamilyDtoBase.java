/*
 * Holds one record with an ID and name, the ID and name of its trade mark, a status and a flag,
 * all as Strings. The constructor sets each of the six fields to "", and every setter stores its
 * argument after StringUtils.rightTrim, so all six follow one rule. PrpDcarFamilyDto extends this
 * class and replaces the "" default of validStatus with "1".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>汽车品牌信息表  PrpDcarFamily.
*/
public class PrpDcarFamilyDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String familyID; 
    /** @java.lang.String */
    private String familyName; 
    /** @java.lang.String */
    private String tradeMarkID; 
    /** @java.lang.String */
    private String tradeMarkName; 
    /** @java.lang.String */
    private String validStatus; 
    /** @java.lang.String */
    private String flag; 

        
    /** default constructor */
    public PrpDcarFamilyDtoBase(){
       this.familyID = "";
			    this.familyName = "";
			    this.tradeMarkID = "";
			    this.tradeMarkName = "";
			    this.validStatus = "";
			    this.flag = "";
    }

    //getter / setter methods
    public void setFamilyID(String familyID){
    	this.familyID = StringUtils.rightTrim(familyID);
    }
    public String getFamilyID(){
    	return this.familyID;
    }
    public void setFamilyName(String familyName){
    	this.familyName = StringUtils.rightTrim(familyName);
    }
    public String getFamilyName(){
    	return this.familyName;
    }
    /**
     * tradeMarkID and tradeMarkName are set separately; the class never looks one up from the
     * other, so callers must keep them consistent.
     */
    public void setTradeMarkID(String tradeMarkID){
    	this.tradeMarkID = StringUtils.rightTrim(tradeMarkID);
    }
    public String getTradeMarkID(){
    	return this.tradeMarkID;
    }
    public void setTradeMarkName(String tradeMarkName){
    	this.tradeMarkName = StringUtils.rightTrim(tradeMarkName);
    }
    public String getTradeMarkName(){
    	return this.tradeMarkName;
    }
    /**
     * PrpDcarFamilyDto calls this from its constructor, so its instances start at "1" rather than
     * the "" set here.
     */
    public void setValidStatus(String validStatus){
    	this.validStatus = StringUtils.rightTrim(validStatus);
    }
    public String getValidStatus(){
    	return this.validStatus;
    }
    public void setFlag(String flag){
    	this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag(){
    	return this.flag;
    }
	

}
