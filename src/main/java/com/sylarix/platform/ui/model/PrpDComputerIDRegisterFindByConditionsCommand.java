/*
 * Queries computer-ID registration records by a conditions string, either in full or one page at a
 * time. Each constructor stores a tag in type, and executeCommand compares it to choose between
 * the unpaged and the paged facade call. The facade's result is returned unchanged. With the
 * one-argument constructor, pageNo and rowsPerPage stay 0 and are not used.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterFindByConditionsCommand extends BaseCommand {
	/**
	 * Set only by the constructors. executeCommand matches it exactly against two strings and
	 * throws UnsupportedOperationException with the value for anything else.
	 */
	private String type; 

	private String conditions;

	private int rowsPerPage;

	private int pageNo;

	public PrpDComputerIDRegisterFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object findByConditions() throws Exception {

    

		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		return  blPrpDComputerIDRegisterFacade.findByConditions(conditions);
		
	}

	public PrpDComputerIDRegisterFindByConditionsCommand(String conditions,
			int pageNo, int rowsPerPage)throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;

		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}

	private Object findByConditionsPaged() throws Exception {

    

		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		// The page number and page size go to the facade without range checks.
		return blPrpDComputerIDRegisterFacade.findByConditions(conditions,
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
