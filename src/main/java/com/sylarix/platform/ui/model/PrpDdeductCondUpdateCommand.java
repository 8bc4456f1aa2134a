/*
 * Wraps an update of one PrpDdeductCondDto through BLPrpDdeductCondFacade. The constructor keeps
 * the DTO reference, and executeCommand later hands that same object to facade.update on a newly
 * created facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondUpdateCommand extends BaseCommand {
	private PrpDdeductCondDto prpDdeductCondDtoPrpDdeductCondDto;

	public PrpDdeductCondUpdateCommand(PrpDdeductCondDto prpDdeductCondDto)
			throws Exception { 
		this.prpDdeductCondDtoPrpDdeductCondDto = prpDdeductCondDto;
	}

	private Object executeCommandPrpDdeductCondDtoImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade(); 
 
		facade.update(this.prpDdeductCondDtoPrpDdeductCondDto);
		// An update yields no value, so executeCommand returns null on success. A failure reaches
		// the caller only as a thrown exception.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandPrpDdeductCondDtoImpl();;
		 
		return object;
	} 
}
