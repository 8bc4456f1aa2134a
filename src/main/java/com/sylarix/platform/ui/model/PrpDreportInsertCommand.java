/*
 * Inserts one PrpDreportDto: the constructor stores it, and executeCommand hands it to a new
 * BLPrpDreportFacade's insert method and returns null. Exceptions from insert propagate.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportInsertCommand extends BaseCommand{
	/**
	 * The field holds the caller's own object, not a copy, so the facade gets the object in
	 * whatever state it is in when executeCommand runs.
	 */
	private PrpDreportDto prpDreportDtoPrpDreportDto;
	
	public PrpDreportInsertCommand(PrpDreportDto prpDreportDto) throws Exception
	{
    	prpDreportDtoPrpDreportDto = prpDreportDto;
	}	
	
	private Object executeCommandPrpDreportDtoImpl() throws Exception{
		BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
		blPrpDreportFacade.insert(this.prpDreportDtoPrpDreportDto);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandPrpDreportDtoImpl();
    	
    	return object;
    }

}
