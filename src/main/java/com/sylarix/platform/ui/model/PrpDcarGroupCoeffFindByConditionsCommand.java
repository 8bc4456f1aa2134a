/*
 * Runs a condition query for group-coefficient records, returning either every match or one page.
 * The constructor used records its mode in type, and executeCommand reads that mode to call the
 * matching facade findByConditions overload and return its result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffFindByConditionsCommand extends BaseCommand {
	/**
	 * Holds the name of the private method to run. Each constructor sets it, and executeCommand
	 * compares it by exact string equality.
	 */
	private String type;
	
	/**
	 * The page fields stay 0 when the one-argument constructor is used, since only the paged
	 * constructor assigns them.
	 */
	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;
	
	public PrpDcarGroupCoeffFindByConditionsCommand(String conditions)
			throws Exception {
		this.type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		return bLPrpDcarGroupCoeffFacade.findByConditions(stringConditions);
	}
	
	public PrpDcarGroupCoeffFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		return bLPrpDcarGroupCoeffFacade.findByConditions(stringConditions,
				intPageNo, intRowsPerPage);
	}

	/**
	 * Dispatches on type. Any value other than the two names the constructors set raises
	 * UnsupportedOperationException, with that value as its message.
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return object;
	}

}
