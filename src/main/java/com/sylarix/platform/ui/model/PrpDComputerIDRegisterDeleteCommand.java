/*
 * Deletes one computer-ID registration identified by its serialID through a new
 * BLPrpDComputerIDRegisterFacade when executeCommand runs, and returns null. Unlike the binding
 * commands, this record is keyed by a single value.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterDeleteCommand extends BaseCommand {
	private String serialID;
	public PrpDComputerIDRegisterDeleteCommand(String serialID)throws Exception {
		this.serialID = serialID;

	}
	private Object deleteRecord() throws Exception {


	
		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		blPrpDComputerIDRegisterFacade.delete(serialID);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = deleteRecord();

		
		return retObj;
	}
}
