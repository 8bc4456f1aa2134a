/*
 * Queries group records by a condition string, returning either every match or one page. Each
 * constructor records its mode in type, and executeCommand uses that mode to pick the facade
 * findByConditions overload whose result it returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupFindByConditionsCommand extends BaseCommand {
	/**
	 * Names the private method to dispatch to; executeCommand compares it by exact string
	 * equality.
	 */
	private String type;
	
	/**
	 * Stays 0 unless the paged constructor, which takes the page number and then the rows per
	 * page, is used.
	 */
	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;
	
	public PrpDcarGroupFindByConditionsCommand(String conditions)
			throws Exception {
		this.type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		return bLPrpDcarGroupFacade.findByConditions(stringConditions);
	}
	
	public PrpDcarGroupFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		return bLPrpDcarGroupFacade.findByConditions(stringConditions,
				intPageNo, intRowsPerPage);
	}

	/**
	 * For example, new PrpDcarGroupFindByConditionsCommand(c, 2, 20) sets type to the paged name,
	 * so this calls findByConditions(c, 2, 20). An unrecognized type throws
	 * UnsupportedOperationException.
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
