/*
 * Looks up computer-ID/user-code binding records by a conditions string, either in full or one
 * page at a time. The one-argument constructor leaves pageNo and rowsPerPage at 0 and tags type
 * for the unpaged call. The three-argument constructor tags type for the paged call.
 * executeCommand reads the tag and returns the facade's result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeFindByConditionsCommand extends BaseCommand {
	/**
	 * Must hold one of the two strings executeCommand compares; any other non-null value makes
	 * executeCommand throw UnsupportedOperationException carrying that value.
	 */
	private String type; 

	private String conditions;

	private int rowsPerPage;

	private int pageNo;

	public PrpDComputerIDBundledUserCodeFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object findByConditions() throws Exception {

    

		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		return  blPrpDComputerIDBundledUserCodeFacade.findByConditions(conditions);
		
	}

	public PrpDComputerIDBundledUserCodeFindByConditionsCommand(String conditions,
			int pageNo, int rowsPerPage)throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;

		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}

	private Object findByConditionsPaged() throws Exception {

    

		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		// Page values are forwarded unchecked; for example, pageNo 2 with rowsPerPage 20 reaches
		// the facade as 2 and 20.
		return blPrpDComputerIDBundledUserCodeFacade.findByConditions(conditions,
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
