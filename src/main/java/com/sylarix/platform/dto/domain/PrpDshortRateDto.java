/*
 * Extends the short-term rate record with a risk code name that starts empty and is stored as
 * given, without right-trimming.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDshortRateDto extends PrpDshortRateDtoBase implements Serializable{
  
  	
  	private static final long serialVersionUID = 1L;
    
    private String riskCodeCname = "";					/*险种代码名称*/

	public String getRiskCodeCname() {
		return riskCodeCname;
	}

	public void setRiskCodeCname(String riskCodeCname) {
		this.riskCodeCname = riskCodeCname;
	}    
  
    
}
