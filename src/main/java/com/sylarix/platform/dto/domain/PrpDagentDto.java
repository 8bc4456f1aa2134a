/*
 * Extends the agent record with display fields: agent type name, company name, identify type name
 * and a Chinese valid-status label. It also carries an attached interface log DTO. The constructor
 * presets validStatus to "1" and lowerViewFlag to "Y" through the base setters. The upper agent
 * code is held in this class's own field by overriding accessors. agentTypeName and comName are
 * right-trimmed. identifyTypeName and upperAgentCode are stored as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagentDto extends PrpDagentDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDagentDto(){
		this.setValidStatus("1");
		this.setLowerViewFlag("Y");
	}

	private String agentTypeName = "";
	private String comName = "";
	private String validStatusCN = "";
	private String upperAgentCode = "";
	private String identifyTypeName = "";
	/**
	 * Unlike the String fields, this starts as null until setPrpDagentinterfaceLogDto is called.
	 */
	private PrpDagentinterfaceLogDto prpDagentinterfaceLogDto;

	
	public void setAgentTypeName(String agentTypeName){
		this.agentTypeName = StringUtils.rightTrim(agentTypeName);
	}
	public String getAgentTypeName() {
		return agentTypeName;
	}
	public void setComName(String comName){
		this.comName = StringUtils.rightTrim(comName);
	}
	public String getComName() {
		return comName;
	}
	public String getValidStatusCN(){
	    // Derived from validStatus on each call: "1" in any case gives 有效, and anything else gives
	    // 无效.
	    if(getValidStatus().equalsIgnoreCase("1")){
	        return "有效";
	    }else{
	        return "无效";
	    }
	}
	public void setValidStatusCN(String validStatusCN){
		this.validStatusCN=validStatusCN;
	}
	
	
	/**
	 * Reads and writes this subclass's upperAgentCode field instead of the base implementation,
	 * and the setter skips StringUtils.rightTrim.
	 */
	@Override
	public String getUpperAgentCode()
	{
		return upperAgentCode;
	}
	@Override
	public void setUpperAgentCode(String upperAgentCode)
	{
		this.upperAgentCode = upperAgentCode;
	}
	
	public PrpDagentinterfaceLogDto getPrpDagentinterfaceLogDto() {
		return prpDagentinterfaceLogDto;
	}
	public void setPrpDagentinterfaceLogDto(
			PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) {
		this.prpDagentinterfaceLogDto = prpDagentinterfaceLogDto;
	}
	public String getIdentifyTypeName() {
		return identifyTypeName;
	}
	public void setIdentifyTypeName(String identifyTypeName) {
		this.identifyTypeName = identifyTypeName;
	}



}
