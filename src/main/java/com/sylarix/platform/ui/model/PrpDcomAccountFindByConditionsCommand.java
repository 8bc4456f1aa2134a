/*
 * Runs a conditions query on a new BLPrpDcomAccountFacade, unpaged or paged, depending on the
 * constructor used. Each constructor stores into type the name of the private method to run.
 * executeCommand matches that marker to call either findByConditions(conditions) or
 * findByConditions(conditions, pageNo, rowsPerPage), and returns its result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountFindByConditionsCommand extends BaseCommand {
	private String conditions;
	/**
	 * Both constructors assign this, so it is never null when executeCommand compares it; the
	 * strings here and there must stay identical.
	 */
	private String type;
	private int pageNo;
	private int rowsPerPage;
	public PrpDcomAccountFindByConditionsCommand(String conditions) throws Exception {

		type = "executeCommandStringImpl";

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		return aBLPrpDcomAccountFacade.findByConditions(conditions);
	}

	/**
	 * For example, ("...", 3, 50) leads executeCommand to call findByConditions(conditions, 3,
	 * 50).
	 */
	public PrpDcomAccountFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {

		type = "executeCommandStringintintImpl";

		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		return aBLPrpDcomAccountFacade.findByConditions(conditions, pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		if (type.equals("executeCommandStringImpl")) {
			aObject = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			aObject = executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return aObject;
	}
}
