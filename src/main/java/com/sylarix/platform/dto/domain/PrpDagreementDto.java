/*
 * Extends the agreement record with an agent name, a company name and a settle-all-day value, and
 * starts new instances with validStatus and lowerViewFlag of "1".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDagreement.
*/
public class PrpDagreementDto extends PrpDagreementDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
	String settleAllDay;
    private String agentName;

	public PrpDagreementDto(){
		super();
		settleAllDay = "";
		comName = "";
			    this.agentName = "";
			    // super() has already set these two fields to "" in the base constructor, so these
			    // calls replace that default with "1" through the base setters.
			    this.setValidStatus("1");
			this.setLowerViewFlag("1");
}

	//getter / setter methods
    public void setAgentName(String agentName){
    	this.agentName = StringUtils.rightTrim(agentName);
    }
    public String getAgentName(){
    	return this.agentName;
    }
	


	public String getComName() {
		return comName;
	}

	/**
	 * Unlike setAgentName, this setter and setSettleAllDay store the argument without rightTrim.
	 */
	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getSettleAllDay() {
		return settleAllDay;
	}

	public void setSettleAllDay(String settleAllDay) {
		this.settleAllDay = settleAllDay;
	}
	String comName = "";

}
