/*
 * Fetches one computer-ID/user-code binding by its computerID and userCode pair. It calls a new
 * BLPrpDComputerIDBundledUserCodeFacade when executeCommand runs and returns the facade's result
 * unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand extends BaseCommand {
	private String computerID;
	private String userCode;
	public PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand(String computerID, String userCode)throws Exception {
		this.computerID = computerID;
		this.userCode = userCode;

	}

	private Object findByPrimaryKey() throws Exception {


		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		// Whatever the facade returns for a record that is not found is passed straight back to
		// the caller.
		return blPrpDComputerIDBundledUserCodeFacade.findByPrimaryKey(computerID,userCode);
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = findByPrimaryKey();

		
		return retObj;
	}
}
