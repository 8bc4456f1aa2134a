/*
 * Wraps a model use query as a command with an unpaged form and a paged form. The chosen
 * constructor sets the type string, and executeCommand matches that string to pick which private
 * method calls BLSwfModelUseFacade.findByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseFindByConditionsCommand extends BaseCommand {
	/**
	 * The default selects the unpaged form, which is used when the one-argument constructor runs;
	 * the page fields then remain 0.
	 */
	private String type = "executeCommandStringImpl";

	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;

	public SwfModelUseFindByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		Object result = swfModelUse.findByConditions(this.stringConditions);
		return result;
	}

	public SwfModelUseFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Points dispatch at the paged call, which forwards the page number and page size, for
		// example page 3 with 15 rows.
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		Object result = swfModelUse.findByConditions(this.stringConditions,
				this.intPageNo, this.intRowsPerPage);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		// An unmatched type string throws UnsupportedOperationException carrying that string, so
		// any new form needs both a constructor and a branch here.
		if (this.type.equals("executeCommandStringImpl"))
			result = executeCommandStringImpl();
		else if (this.type.equals("executeCommandStringintintImpl"))
			result = executeCommandStringintintImpl();
		else
			throw new UnsupportedOperationException(this.type);

		return result;
	}

}
