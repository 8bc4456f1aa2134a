/*
 * Wraps a query on BLUtiPrtCodeFacade as a command with two call shapes: conditions alone, or
 * conditions with page number and rows per page. The constructor used sets a tag that
 * executeCommand checks to pick the matching findByConditions overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeFindByConditionsCommand extends BaseCommand {
	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	/**
	 * Holds one of the two method-name literals that executeCommand compares against; the
	 * spellings must stay identical.
	 */
	private String type;

	/**
	 * pageNo and rowsPerPage keep their default 0 and are not read on this path.
	 */
	public UtiPrtCodeFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		return bl.findByConditions(conditions);

	}

	public UtiPrtCodeFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		return bl.findByConditions(conditions, pageNo, rowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		// Both constructors assign type, so it is never null; any other tag throws
		// UnsupportedOperationException.
		if (type.equals("executeCommandStringImpl")) {
			obj = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			obj = executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return obj;

	}

}
