/*
 * Extends the agent record with an agent name and, in its constructor, sets the inherited
 * validStatus to "1", so every new instance starts with that status until a caller sets another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcomAgentDto extends PrpDcomAgentDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 中介公司名称
	 */
	private String agentName="";

	public PrpDcomAgentDto() {
		super();
		setValidStatus("1");
	}
	
	/**
	 * 中介公司名称
	 * */
	public void setAgentName(String agentName) {
		this.agentName = 
			StringUtils.rightTrim(agentName);
	}
	public String getAgentName() {
		return this.agentName;
	}
}
