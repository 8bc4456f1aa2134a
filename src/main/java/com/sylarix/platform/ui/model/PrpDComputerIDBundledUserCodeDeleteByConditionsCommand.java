/*
 * Deletes computer-ID/user-code binding records selected by a conditions string. The string goes
 * unchanged to a new BLPrpDComputerIDBundledUserCodeFacade's deleteByConditions when
 * executeCommand runs, and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeDeleteByConditionsCommand extends
		BaseCommand {
	private String conditions;

	public PrpDComputerIDBundledUserCodeDeleteByConditionsCommand(
			String conditions)throws Exception {
		// Not checked or altered here; its form is whatever the facade expects.
		this.conditions = conditions;

	}

	private Object deleteByConditions() throws Exception {

        

		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		blPrpDComputerIDBundledUserCodeFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = deleteByConditions();

		
		return retObj;
	}
}
