/*
 * Fetches one computer-ID registration by its serialID through a new
 * BLPrpDComputerIDRegisterFacade when executeCommand runs, returning the facade's result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterFindByPrimaryKeyCommand extends BaseCommand {
	private String serialID;
	public PrpDComputerIDRegisterFindByPrimaryKeyCommand(String serialID)throws Exception {
		this.serialID = serialID;

	}

	private Object findByPrimaryKey() throws Exception {


		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		// No result type is imposed here, so the caller must cast the Object as needed.
		return blPrpDComputerIDRegisterFacade.findByPrimaryKey(serialID);
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = findByPrimaryKey();

		
		return retObj;
	}
}
