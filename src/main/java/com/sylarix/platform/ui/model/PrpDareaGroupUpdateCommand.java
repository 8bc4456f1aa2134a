/*
 * Updates one PrpDareaGroup record by passing the stored DTO to a new facade when executeCommand
 * runs. It returns null, leaving exceptions as the only sign of failure.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupUpdateCommand extends BaseCommand {

    private PrpDareaGroupDto prpDareaGroupDto;

    /**
     * Constructor
     * 
     */
    public PrpDareaGroupUpdateCommand(PrpDareaGroupDto prpDareaGroupDto) throws Exception{
    	// The DTO is held by reference until execution, so its contents at execute time are what
    	// get written.
    	this.prpDareaGroupDto = prpDareaGroupDto;
    }

    private Object updateImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
        blPrpDareaGroupFacade.update(this.prpDareaGroupDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.updateImpl();
        return object;
    }
}
