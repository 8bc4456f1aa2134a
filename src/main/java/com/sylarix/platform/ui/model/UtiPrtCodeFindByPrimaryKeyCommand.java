/*
 * Fetches one entry by the composite key of instruct type and instruct code, forwarding both to
 * BLUtiPrtCodeFacade.findByPrimaryKey and returning its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeFindByPrimaryKeyCommand extends BaseCommand {
	private String instructType;

	private String instructCode;

	public UtiPrtCodeFindByPrimaryKeyCommand(String instructType, String instructCode) throws Exception {
		this.instructType = instructType;
		this.instructCode = instructCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		// Key order matches the constructor's: instruct type first, instruct code second.
		return bl.findByPrimaryKey(instructType, instructCode);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringStringImpl();
		return obj;

	}

}
