/*
 * Stores a computer-ID registration DTO and, when executeCommand runs, inserts it through a new
 * BLPrpDComputerIDRegisterFacade. The command returns null, so a caller sees a failure only as an
 * exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterInsertCommand extends BaseCommand {
	private PrpDComputerIDRegisterDto prpDComputerIDRegisterDto;
	public PrpDComputerIDRegisterInsertCommand(PrpDComputerIDRegisterDto prpDComputerIDRegisterDto)throws Exception {
		// Held by reference, not copied; the DTO's state at execution time is what gets inserted.
		this.prpDComputerIDRegisterDto = prpDComputerIDRegisterDto;

	}
	private Object insertDto() throws Exception {

	
		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		blPrpDComputerIDRegisterFacade.insert(prpDComputerIDRegisterDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = insertDto();

		
		return retObj;
	}

}
