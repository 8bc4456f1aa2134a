/*
 * Deletes one entry keyed by instruct type and instruct code. Both are stored by the constructor
 * and passed in that order to BLUtiPrtCodeFacade.delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeDeleteCommand extends BaseCommand {
	private String instructType;

	private String instructCode;

	public UtiPrtCodeDeleteCommand(String instructType, String instructCode) throws Exception {
		this.instructType = instructType;
		this.instructCode = instructCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		bl.delete(instructType, instructCode);
		// Always null; success is shown only by the absence of an exception.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringStringImpl();
		return obj;

	}

}
