/*
 * Deletes computer-ID registration records selected by a conditions string. The string is passed
 * unchanged to a new BLPrpDComputerIDRegisterFacade's deleteByConditions when executeCommand runs,
 * and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterDeleteByConditionsCommand extends
		BaseCommand {
	private String conditions;

	public PrpDComputerIDRegisterDeleteByConditionsCommand(
			String conditions)throws Exception {
		// Kept exactly as given until execution.
		this.conditions = conditions;

	}

	private Object deleteByConditions() throws Exception {

        

		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		blPrpDComputerIDRegisterFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = deleteByConditions();

		
		return retObj;
	}
}
