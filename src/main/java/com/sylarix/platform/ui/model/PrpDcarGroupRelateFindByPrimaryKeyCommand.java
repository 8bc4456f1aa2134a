/*
 * Fetches one group-relation record by group code and family ID. Both are stored at construction,
 * and executeCommand returns the facade findByPrimaryKey result for them unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateFindByPrimaryKeyCommand extends BaseCommand {
	
	private String stringGroupCode;
	private String stringFamilyID;
	public PrpDcarGroupRelateFindByPrimaryKeyCommand(String groupCode,
			String familyID) throws Exception {
		
		this.stringGroupCode = groupCode;
		this.stringFamilyID = familyID;
	}

	/**
	 * The pair is passed in the same order the constructor takes it, so swapping the arguments
	 * would look up a different key.
	 */
	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		return bLPrpDcarGroupRelateFacade.findByPrimaryKey(stringGroupCode,
				stringFamilyID);
	}
	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();
		return object;
	}
}
