/*
 * Extends the code-type record so a new instance starts with valid status "1" and flag4 "1", and
 * derives flag4 on read from the inherited flag.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDtypeDto extends PrpDtypeDtoBase  implements Serializable{ 
 	private static final long serialVersionUID = 1L;
    /**是否有效*/
    private String flag4 = "";
    
    public PrpDtypeDto(){
    	this.setValidStatus("1");
    	this.setFlag4("1");
    }    
    /** 设置是否有效*/
	public void setFlag4(String flag4) {
		this.flag4 = StringUtils.rightTrim(flag4);
	}
	/** 是否有效*/
	public String getFlag4() {
		
		// The value is taken from the fourth character of flag to the end: "0011" gives "1",
		// "00123" gives "23", and a flag shorter than four characters gives "1".
		if(this.getFlag().length() >=4 )
			return this.getFlag().substring(3);
		return "1";
	}
}
