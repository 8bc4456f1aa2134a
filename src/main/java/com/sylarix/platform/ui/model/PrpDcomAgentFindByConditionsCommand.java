/*
 * Runs a conditions query on a new BLPrpDcomAgentFacade, unpaged or paged, depending on which
 * constructor was used. Each constructor records in type the name of the private method to run.
 * executeCommand matches that marker to call either findByConditions(conditions) or
 * findByConditions(conditions, pageNo, rowsPerPage), and returns the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAgentFindByConditionsCommand extends BaseCommand {
	private String conditions;
	/**
	 * Set by both constructors, so it is never null at comparison; it must match the strings
	 * tested in executeCommand exactly.
	 */
	private String type;
	private int pageNo;
	private int rowsPerPage;
	public PrpDcomAgentFindByConditionsCommand(String conditions) throws Exception {

		type = "executeCommandStringImpl";

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcomAgentFacade aBLPrpDcomAgentFacade = new BLPrpDcomAgentFacade();
		return aBLPrpDcomAgentFacade.findByConditions(conditions);
	}

	/**
	 * For example, ("...", 1, 10) leads executeCommand to call findByConditions(conditions, 1,
	 * 10).
	 */
	public PrpDcomAgentFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {

		type = "executeCommandStringintintImpl";

		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDcomAgentFacade aBLPrpDcomAgentFacade = new BLPrpDcomAgentFacade();
		return aBLPrpDcomAgentFacade.findByConditions(conditions, pageNo, rowsPerPage);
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
