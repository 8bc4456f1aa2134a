/*
 * Extends the PrpDcarFamily record with a String type and a DateTime time, and starts new
 * instances with validStatus "1". setType applies StringUtils.rightTrim like the base setters,
 * while setTime stores its reference as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>汽车品牌信息表  PrpDcarFamily.
*/
public class PrpDcarFamilyDto extends PrpDcarFamilyDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
    /** @java.lang.String */
    private String type; 
    /** @java.util.Date@see com.sylarix.sysframework.common.datatype.DateTime */
    private DateTime time; 

        
    /** default constructor */
    public PrpDcarFamilyDto(){
       super();
			    this.type = "";
			    this.time = new DateTime();
			    // This runs after super() has set validStatus to "", so it replaces that default
			    // through the base setter.
			    this.setValidStatus("1");
    }

    //getter / setter methods
    public void setType(String type){
    	this.type = StringUtils.rightTrim(type);
    }
    public String getType(){
    	return this.type;
    }
    public void setTime(DateTime time){
    	this.time = time;
    }
    public DateTime getTime(){
    	return this.time;
    }
	

}
