/*
 * Queries claim-average records by a conditions string, either in full or one page at a time.
 * Which constructor was used is recorded in type, and executeCommand compares that tag to pick the
 * unpaged or the paged facade call. Whatever the facade returns is passed back unchanged. The
 * one-argument constructor leaves pageNo and rowsPerPage at 0.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgFindByConditionsCommand extends BaseCommand {
	/**
	 * Written only by the constructors and matched exactly in executeCommand, so any new
	 * constructor must set one of the two tags compared there.
	 */
	private String type; 

	private String conditions;

	private int rowsPerPage;

	private int pageNo;

	public PrpDClaimAvgFindByConditionsCommand(String conditions)throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object findByConditions() throws Exception {

    

		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		return  blPrpDClaimAvgFacade.findByConditions(conditions);
		
	}

	public PrpDClaimAvgFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage)throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;

		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}

	private Object findByConditionsPaged() throws Exception {

    

		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		return blPrpDClaimAvgFacade.findByConditions(conditions,
				pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		if (type.equals("executeCommandStringImpl"))
			retObj = findByConditions();

		else if (type.equals("executeCommandStringintintImpl"))
			retObj = findByConditionsPaged();

		else

			throw new UnsupportedOperationException(type);

		return retObj;
	}
}
