/*
 * Wraps a model main query as a command with an unpaged form and a paged form. Each constructor
 * fixes the type string, and executeCommand matches that string to choose which private method
 * calls BLSwfModelMainFacade.findByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainFindByConditionsCommand extends BaseCommand {
	/**
	 * The default names the unpaged method, so the one-argument constructor leaves it as is, and
	 * the page number and page size stay 0.
	 */
	private String type = "executeCommandStringImpl";

	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;

	public SwfModelMainFindByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		Object result = swfModelMain.findByConditions(this.stringConditions);
		return result;
	}

	public SwfModelMainFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Selects the paged call, which passes the page number and rows per page, for example 1
		// and 10.
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		Object result = swfModelMain.findByConditions(this.stringConditions,
				this.intPageNo, this.intRowsPerPage);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		// Exact string matching: a type value that matches neither literal raises
		// UnsupportedOperationException, which carries that value.
		if (this.type.equals("executeCommandStringImpl"))
			result = executeCommandStringImpl();
		else if (this.type.equals("executeCommandStringintintImpl"))
			result = executeCommandStringintintImpl();
		else
			throw new UnsupportedOperationException(this.type);

		return result;
	}

}
