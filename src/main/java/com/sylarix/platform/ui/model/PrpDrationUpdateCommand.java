/*
 * Wraps an update of one PrpDrationDto as a command: the constructor keeps the DTO, and
 * executeCommand hands it to a new BLPrpDrationFacade's update method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationUpdateCommand extends BaseCommand{
	private PrpDrationDto prpDrationDtoPrpDrationDto;
	
	public PrpDrationUpdateCommand(PrpDrationDto prpDrationDto) throws Exception
	{
    	prpDrationDtoPrpDrationDto = prpDrationDto;
	}	
	
	private Object executeCommandPrpDrationDtoImpl() throws Exception{
		BLPrpDrationFacade blPrpDrationFacade = new BLPrpDrationFacade();
		blPrpDrationFacade.update(this.prpDrationDtoPrpDrationDto);
        // Null is returned because an update gives the caller no result; any exception from the
        // facade propagates unchanged.
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandPrpDrationDtoImpl();
    	
    	return object;
    }
}
