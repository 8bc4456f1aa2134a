/*
 * Deletes one computer-ID/user-code binding, identified by the computerID and userCode pair given
 * at construction, through a new BLPrpDComputerIDBundledUserCodeFacade when executeCommand runs.
 * Null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeDeleteCommand extends BaseCommand {
	private String computerID;
	private String userCode;
	public PrpDComputerIDBundledUserCodeDeleteCommand(String computerID, String userCode)throws Exception {
		this.computerID = computerID;
		this.userCode = userCode;

	}
	private Object deleteRecord() throws Exception {


	
		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		// Both key parts are passed in the same order the constructor took them.
		blPrpDComputerIDBundledUserCodeFacade.delete(computerID,userCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = deleteRecord();

		
		return retObj;
	}
}
