/*
 * Extends the account record so new instances start with validStatus "1", and derives a Chinese
 * valid or invalid label from that status.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDaccountDto extends PrpDaccountDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDaccountDto(){
		this.setValidStatus("1");
	}

	private String validStatusCN = "";

	public String getValidStatusCN(){
	    // Computed from validStatus each time: "1" in any case gives 有效, and every other value
	    // gives 无效.
	    if(getValidStatus().equalsIgnoreCase("1")){
	        return "有效";
	    }else{
	        return "无效";
	    }
	}
	public void setValidStatusCN(String validStatusCN){
		this.validStatusCN=validStatusCN;
	}

}
