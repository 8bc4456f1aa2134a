/*
 * Inserts one PrpDreinsDto: the constructor keeps the DTO, and executeCommand passes it to a new
 * BLPrpDreinsFacade's insert method, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsInsertCommand  extends BaseCommand{
	/**
	 * The field refers to the caller's own object, not a copy, so any change made to it before
	 * executeCommand runs is what gets inserted.
	 */
	private PrpDreinsDto prpDReinsDtoPrpDreinsDto;
	
	public PrpDreinsInsertCommand(PrpDreinsDto prpDReinsDto) throws Exception
	{
    	prpDReinsDtoPrpDreinsDto = prpDReinsDto;
	}
	
	private Object executeCommandPrpDreinsDtoImpl() throws Exception {
    	BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
        blPrpDreinsFacade.insert(this.prpDReinsDtoPrpDreinsDto);
        return null;
    }

	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandPrpDreinsDtoImpl();
    	
        return object;
    }
	
}
