package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Deletes the group row with the given group code, with its coefficients. The code is held until executeCommand
 * runs, and null is returned.
 */
public class PrpDcarGroupDeleteCommand extends BaseCommand {
	private String stringGroupCode;
	public PrpDcarGroupDeleteCommand(String groupCode) throws Exception {
		this.stringGroupCode = groupCode;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		bLPrpDcarGroupFacade.delete(stringGroupCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
