/*
 * Wraps an insert of one PrpDdeductCondDto through BLPrpDdeductCondFacade. The constructor keeps
 * the DTO reference, and executeCommand later hands that same object to facade.insert on a newly
 * created facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondInsertCommand extends BaseCommand {
	private PrpDdeductCondDto prpDdeductCondDtoPrpDdeductCondDto;

	public PrpDdeductCondInsertCommand(PrpDdeductCondDto prpDdeductCondDto)
			throws Exception { 
		this.prpDdeductCondDtoPrpDdeductCondDto = prpDdeductCondDto;
	}

	private Object executeCommandPrpDdeductCondDtoImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade();
 
		facade.insert(this.prpDdeductCondDtoPrpDdeductCondDto);
		// An insert yields no value, so executeCommand returns null on success. A failure reaches
		// the caller only as a thrown exception.
		return null;
	} 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandPrpDdeductCondDtoImpl();
		 
		return object;
	} 
}
