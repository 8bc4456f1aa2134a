/*
 * Updates one PrpDreins record: the DTO given to the constructor is passed to
 * BLPrpDreinsFacade.update when executeCommand runs, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsUpdateCommand  extends BaseCommand{
	
	private PrpDreinsDto prpDReinsDtoPrpDreinsDto;
	
	public PrpDreinsUpdateCommand(PrpDreinsDto prpDReinsDto) throws Exception
	{
    	prpDReinsDtoPrpDreinsDto = prpDReinsDto;
	}	
	
	private Object executeCommandPrpDreinsDtoImpl() throws Exception {
		// A new facade is made for each execution; if it throws, executeCommand ends without
		// returning a value.
		BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	blPrpDreinsFacade.update(this.prpDReinsDtoPrpDreinsDto);
    	return null;
    }

	 public Object executeCommand() throws Exception {
    	Object object = null;
    	
		object = this.executeCommandPrpDreinsDtoImpl();

    	return object;
    }
	
}
