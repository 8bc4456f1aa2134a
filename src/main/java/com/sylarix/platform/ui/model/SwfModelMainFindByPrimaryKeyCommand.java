/*
 * Wraps the lookup of one model main record by model number as a command. The number is stored at
 * construction, and executeCommand returns the facade's findByPrimaryKey result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainFindByPrimaryKeyCommand extends BaseCommand {
	private int intModelNo;

	public SwfModelMainFindByPrimaryKeyCommand(int modelNo) throws Exception {
		this.intModelNo = modelNo;
	}

	/**
	 * The result is returned as Object, so callers must cast it.
	 */
	private Object executeCommandintImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		Object result = swfModelMain.findByPrimaryKey(this.intModelNo);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandintImpl();
		return result;
	}

}
