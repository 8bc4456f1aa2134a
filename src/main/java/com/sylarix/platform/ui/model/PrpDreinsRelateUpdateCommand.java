/*
 * Updates one PrpDreinsRelate record from a PrpDreinsRelateDto: executeCommand passes the stored
 * DTO to BLPrpDreinsRelateFacade.update and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateUpdateCommand extends BaseCommand{
	/**
	 * The field holds a reference to the caller's DTO, so edits made after construction but before
	 * executeCommand change what is written.
	 */
	private PrpDreinsRelateDto prpDreinsRelateDtoPrpDreinsRelateDto;
	
	public PrpDreinsRelateUpdateCommand(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception
	{
    	prpDreinsRelateDtoPrpDreinsRelateDto = prpDreinsRelateDto;
	}	
	
	private Object executeCommandPrpDreinsRelateDtoImpl() throws Exception{
		BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
		blPrpDreinsRelateFacade.update(this.prpDreinsRelateDtoPrpDreinsRelateDto);
        // Null means there is no result; exceptions from the update are not caught here.
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandPrpDreinsRelateDtoImpl();
    	
    	return object;
    }
}
