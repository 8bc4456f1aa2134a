/*
 * Wraps an insert of one PrpDexchDto through BLPrpDexchFacade. The constructor keeps the DTO
 * reference, and executeCommand later passes that same object to facade.insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchInsertCommand extends BaseCommand {
	private PrpDexchDto prpDexchDtoPrpDexchDto;

	public PrpDexchInsertCommand(PrpDexchDto prpDexchDto)
			throws Exception { 
		this.prpDexchDtoPrpDexchDto = prpDexchDto;
	}

	private Object executeCommandPrpDexchDtoImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade();
 
		facade.insert(this.prpDexchDtoPrpDexchDto);
		// The insert has no result, so executeCommand returns null on success. Errors propagate as
		// exceptions.
		return null;
	} 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandPrpDexchDtoImpl();
		 
		return object;
	} 
}
