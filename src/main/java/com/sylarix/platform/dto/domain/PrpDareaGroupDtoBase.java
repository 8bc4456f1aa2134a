/*
 * Holds an area-group mapping for a risk code and company code, plus a flag, as four String
 * fields. The constructor sets all four to "". Every setter, including setComCode, stores its
 * argument after StringUtils.rightTrim, so every value read back has gone through the same step as
 * the value written.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDareaGroup
*/
public class PrpDareaGroupDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String riskCode; 
    /** @java.lang.String */
    private String comCode; 
    /** @java.lang.String */
    private String areaGroup; 
    /** @java.lang.String */
    private String flag;
    
        
    /** default constructor */
    public PrpDareaGroupDtoBase(){
    	// With "" defaults, a new instance does not match any non-empty key until the setters have
    	// been called.
    	this.riskCode = "";
    	this.comCode = "";
    	this.areaGroup = "";
    	this.flag = "";
    }

    //getter / setter methods
    public void setRiskCode(String riskCode){
    	this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode(){
    	return this.riskCode;
    }
    /**
	 * @return the comCode
	 */
	public String getComCode() {
		return comCode;
	}

	/**
	 * @param comCode the comCode to set
	 */
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public void setAreaGroup(String areaGroup){
    	this.areaGroup = StringUtils.rightTrim(areaGroup);
    }
    public String getAreaGroup(){
    	return this.areaGroup;
    }
    public void setFlag(String flag){
    	this.flag = StringUtils.rightTrim(flag);
    }
    public String getFlag(){
    	return this.flag;
    }
	

}
