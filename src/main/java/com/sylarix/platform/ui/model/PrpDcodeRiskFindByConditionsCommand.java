/*
 * Runs a conditions query on a new BLPrpDcodeRiskFacade, either unpaged or paged, depending on
 * which constructor built the command. Each constructor writes into type the name of the private
 * method to use. executeCommand compares that marker to choose between
 * findByConditions(conditions) and findByConditions(conditions, pageNo, rowsPerPage).
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskFindByConditionsCommand extends BaseCommand {
	private String conditions;
	/**
	 * Both constructors assign this, so it is never null when compared; the markers must match the
	 * strings tested in executeCommand exactly.
	 */
	private String type;
	private int pageNo;
	private int rowsPerPage;
	public PrpDcodeRiskFindByConditionsCommand(String conditions) throws Exception {

		type = "executeCommandStringImpl";

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		return aBLPrpDcodeRiskFacade.findByConditions(conditions);
	}

	/**
	 * For example, ("...", 2, 20) makes executeCommand call findByConditions(conditions, 2, 20).
	 */
	public PrpDcodeRiskFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {

		type = "executeCommandStringintintImpl";

		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		return aBLPrpDcodeRiskFacade.findByConditions(conditions, pageNo, rowsPerPage);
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
