/*
 * Fetches one group record by its group code. The code is kept from construction, and
 * executeCommand returns the facade findByPrimaryKey result as it is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupFindByPrimaryKeyCommand extends BaseCommand {
	
	private String stringGroupCode;

	public PrpDcarGroupFindByPrimaryKeyCommand(String groupCode)
			throws Exception {
		this.stringGroupCode = groupCode;
	}

	/**
	 * Creates the facade on each call instead of holding one in a field.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		return bLPrpDcarGroupFacade.findByPrimaryKey(stringGroupCode);
	}
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
