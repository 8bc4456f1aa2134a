/*
 * Deletes one group-coefficient record identified by group code, kind code and table number. The
 * constructor only stores the three key values, and the delete runs each time executeCommand is
 * called, through a new BLPrpDcarGroupCoeffFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffDeleteCommand extends BaseCommand {
	
	private int intTableNo;

	private String stringGroupCode;

	private String stringKindCode;

	public PrpDcarGroupCoeffDeleteCommand(String groupCode, String kindCode,
			int tableNo) throws Exception {
	
		this.stringGroupCode = groupCode;
		this.stringKindCode = kindCode;
		this.intTableNo = tableNo;
	}

	/**
	 * Builds a fresh facade on every call and passes the stored keys in the order the constructor
	 * takes them. It returns null because the delete yields no value.
	 */
	private Object executeCommandStringStringintImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		bLPrpDcarGroupCoeffFacade.delete(stringGroupCode, stringKindCode,
				intTableNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringintImpl();

		return object;
	}

}
