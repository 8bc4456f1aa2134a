/*
 * Inserts one PrpDareaGroup record: the constructor stores the DTO and executeCommand hands it to
 * a new facade. It returns null on completion, so the only failure signal is an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupInsertCommand extends BaseCommand {

    private PrpDareaGroupDto prpDareaGroupDto;

    /**
     * Constructor
     * 
     */
    public PrpDareaGroupInsertCommand(PrpDareaGroupDto prpDareaGroupDto) throws Exception{
    	// The DTO is stored by reference, so changes made to it before execution reach the insert.
    	this.prpDareaGroupDto = prpDareaGroupDto;
    }

    private Object insertImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
        blPrpDareaGroupFacade.insert(this.prpDareaGroupDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.insertImpl();
        return object;
    }
}
