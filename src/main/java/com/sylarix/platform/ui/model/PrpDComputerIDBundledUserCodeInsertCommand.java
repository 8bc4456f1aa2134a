/*
 * Stores a computer-ID/user-code binding DTO and, when executeCommand runs, inserts it through a
 * new BLPrpDComputerIDBundledUserCodeFacade. The command returns null, so a caller sees a failure
 * only as an exception thrown out of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeInsertCommand extends BaseCommand {
	private PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto;
	public PrpDComputerIDBundledUserCodeInsertCommand(PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto)throws Exception {
		// The DTO is held by reference, not copied, so edits made to it before execution are what
		// gets inserted.
		this.prpDComputerIDBundledUserCodeDto = prpDComputerIDBundledUserCodeDto;

	}
	private Object insertDto() throws Exception {

	
		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		blPrpDComputerIDBundledUserCodeFacade.insert(prpDComputerIDBundledUserCodeDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = insertDto();

		
		return retObj;
	}

}
