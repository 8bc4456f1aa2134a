/*
 * Extends the account item record so new instances start valid and gives a Chinese label for the
 * valid status.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDaccItemDto extends PrpDaccItemDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;

    public PrpDaccItemDto(){
        this.setValidStatus("1");
    }

	private String validStatusCN = "";//有效状态标记 0:无效,1:有效

	public String getValidStatusCN(){
	    // Reads validStatus on every call, so the label always follows the current status. A match
	    // is case-insensitive on "1"; any other value, such as "0" or "", yields 无效.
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
