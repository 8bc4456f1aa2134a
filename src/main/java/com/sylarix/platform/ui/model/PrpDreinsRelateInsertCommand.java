/*
 * Inserts one PrpDreinsRelateDto: the constructor stores it, and executeCommand hands it to a new
 * BLPrpDreinsRelateFacade's insert method, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateInsertCommand extends BaseCommand{
	/**
	 * The field holds the caller's reference, not a copy, so the DTO's state when the command
	 * executes, not when it was built, is what gets inserted.
	 */
	private PrpDreinsRelateDto prpDreinsRelateDtoPrpDreinsRelateDto;
	
	public PrpDreinsRelateInsertCommand(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception
	{
		prpDreinsRelateDtoPrpDreinsRelateDto = prpDreinsRelateDto;
	}	
	
	private Object executeCommandPrpDreinsRelateDtoImpl() throws Exception{
		BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
		blPrpDreinsRelateFacade.insert(this.prpDreinsRelateDtoPrpDreinsRelateDto);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandPrpDreinsRelateDtoImpl();
    	
    	return object;
    }
}
