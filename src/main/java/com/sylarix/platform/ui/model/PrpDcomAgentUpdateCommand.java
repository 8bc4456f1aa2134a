/*
 * Command that updates one PrpDcomAgentDto. The constructor keeps the DTO reference, and
 * executeCommand passes that same reference to BLPrpDcomAgentFacade.update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcomAgentUpdateCommand 对象对应的Command类
 */
public class PrpDcomAgentUpdateCommand extends BaseCommand{
	private PrpDcomAgentDto prpDcomAgentDtoPrpDcomAgentDto;

	public PrpDcomAgentUpdateCommand(PrpDcomAgentDto prpDcomAgentDto) throws Exception{
		super();
		prpDcomAgentDtoPrpDcomAgentDto=prpDcomAgentDto;
	}
	private Object executeCommandPrpDcomAgentDtoImpl() throws Exception{
		BLPrpDcomAgentFacade blPrpDcomAgentFacade=new BLPrpDcomAgentFacade();
		blPrpDcomAgentFacade.update(prpDcomAgentDtoPrpDcomAgentDto);
		// Update yields no value, so executeCommand always returns null. Nothing here catches
		// exceptions, so any exception from the facade goes straight to the caller.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandPrpDcomAgentDtoImpl();
		return object;
	}
}
