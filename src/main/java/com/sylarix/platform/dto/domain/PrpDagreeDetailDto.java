/*
 * Extends PrpDagreeDetailDtoBase with className and riskName text fields, and makes every new
 * instance start with validStatus "1" instead of the base default of an empty string.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagreeDetailDto extends PrpDagreeDetailDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
    private String className= "";
    private String riskName= "";

    /**
     * The value goes through the base setter, so rightTrim processes it like any caller-supplied
     * status; a later setValidStatus call overwrites it.
     */
    public PrpDagreeDetailDto(){
        this.setValidStatus("1");
    }
    public void setClassName(String className){
        this.className = StringUtils.rightTrim(className);
    }
    public String getClassName() {
        return className ;
    }
    public void setRiskName(String riskName){
        this.riskName = StringUtils.rightTrim(riskName);
    }
    public String getRiskName() {
        return riskName ;
    }
    
    
}
