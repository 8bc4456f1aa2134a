/*
 * Updates one PrpDartItem record by passing the stored DTO to a new facade when executeCommand
 * runs. It returns null, so exceptions are the only failure signal.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemUpdateCommand extends BaseCommand {

    private PrpDartItemDto prpDartItemDto;

    /**
     * Constructor
     * 
     */
    public PrpDartItemUpdateCommand(PrpDartItemDto prpDartItemDto) throws Exception{
    	// The DTO is held by reference until execution, so its state at that moment is what gets
    	// updated.
    	this.prpDartItemDto = prpDartItemDto;
    }

    private Object updateImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
        blPrpDartItemFacade.update(this.prpDartItemDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.updateImpl();
        return object;
    }
}
