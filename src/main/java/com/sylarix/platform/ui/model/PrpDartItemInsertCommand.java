/*
 * Inserts one PrpDartItem record by handing the stored DTO to a new facade when executeCommand
 * runs. It returns null, so failures appear only as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemInsertCommand extends BaseCommand {

    private PrpDartItemDto prpDartItemDto;

    /**
     * Constructor
     * 
     */
    public PrpDartItemInsertCommand(PrpDartItemDto prpDartItemDto) throws Exception{
    	// The DTO is kept by reference, so edits made to it before execution are included in the
    	// insert.
    	this.prpDartItemDto = prpDartItemDto;
    }

    private Object insertImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
        blPrpDartItemFacade.insert(this.prpDartItemDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.insertImpl();
        return object;
    }
}
