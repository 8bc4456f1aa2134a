/*
 * Stores a computer-ID/user-code binding DTO and, when executeCommand runs, updates it through a
 * new BLPrpDComputerIDBundledUserCodeFacade. The command returns null, so a caller sees a failure
 * only as an exception thrown out of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeUpdateCommand extends BaseCommand {
	private PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto;

	public PrpDComputerIDBundledUserCodeUpdateCommand(
			PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto)throws Exception {
		// Held by reference with no null check, so a null DTO is passed on to the facade
		// unchanged.
		this.prpDComputerIDBundledUserCodeDto = prpDComputerIDBundledUserCodeDto;

	}

	private Object updateDto() throws Exception {
	
	
		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		blPrpDComputerIDBundledUserCodeFacade.update(prpDComputerIDBundledUserCodeDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = updateDto();

		
		return retObj;
	}

}
