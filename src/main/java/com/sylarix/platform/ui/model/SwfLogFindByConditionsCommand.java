/*
 * Wraps a log query as a command with two forms, unpaged and paged. The constructor that is used
 * sets the type string, and executeCommand matches that string to pick which private method calls
 * BLSwfLogFacade.findByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogFindByConditionsCommand extends BaseCommand {
	/**
	 * The default selects the unpaged form, so the one-argument constructor needs no assignment;
	 * page fields then stay 0 and are not read.
	 */
	private String type = "executeCommandStringImpl";

	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;

	public SwfLogFindByConditionsCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		Object result = swfLog.findByConditions(this.stringConditions);
		return result;
	}

	public SwfLogFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Switches dispatch to the paged call, for example page 2 with 20 rows per page.
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		Object result = swfLog.findByConditions(this.stringConditions,
				this.intPageNo, this.intRowsPerPage);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		// Compares exact strings, so each value assigned to type must match one of these literals.
		if (this.type.equals("executeCommandStringImpl"))
			result = executeCommandStringImpl();
		else if (this.type.equals("executeCommandStringintintImpl"))
			result = executeCommandStringintintImpl();
		else
			throw new UnsupportedOperationException(this.type);

		return result;
	}

}
