/*
 * Looks up one group-coefficient record by group code, kind code and table number. The keys are
 * stored at construction, and executeCommand returns whatever the facade findByPrimaryKey returns
 * for them.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffFindByPrimaryKeyCommand extends BaseCommand {
	
	private int intTableNo;

	private String stringGroupCode;

	private String stringKindCode;

	public PrpDcarGroupCoeffFindByPrimaryKeyCommand(String groupCode,
			String kindCode, int tableNo) throws Exception {
	
		this.stringGroupCode = groupCode;
		this.stringKindCode = kindCode;
		this.intTableNo = tableNo;
	}

	/**
	 * A new facade is built on every call, so repeated executeCommand calls each query again
	 * rather than reusing an earlier result.
	 */
	private Object executeCommandStringStringintImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		return bLPrpDcarGroupCoeffFacade.findByPrimaryKey(stringGroupCode,
				stringKindCode, intTableNo);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringintImpl();

		return object;
	}

}
