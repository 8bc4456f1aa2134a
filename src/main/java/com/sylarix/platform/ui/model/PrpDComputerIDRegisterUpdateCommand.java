/*
 * Stores a computer-ID registration DTO and, when executeCommand runs, updates it through a new
 * BLPrpDComputerIDRegisterFacade. The command returns null, so a caller sees a failure only as an
 * exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterUpdateCommand extends BaseCommand {
	private PrpDComputerIDRegisterDto prpDComputerIDRegisterDto;

	public PrpDComputerIDRegisterUpdateCommand(
			PrpDComputerIDRegisterDto prpDComputerIDRegisterDto)throws Exception {
		// Held by reference with no null check; the DTO's state at execution time is what the
		// facade receives.
		this.prpDComputerIDRegisterDto = prpDComputerIDRegisterDto;

	}

	private Object updateDto() throws Exception {
	
	
		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		blPrpDComputerIDRegisterFacade.update(prpDComputerIDRegisterDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = updateDto();

		
		return retObj;
	}

}
