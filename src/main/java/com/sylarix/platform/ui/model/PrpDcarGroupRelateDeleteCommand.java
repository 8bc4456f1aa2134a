/*
 * Deletes one group-relation record keyed by group code and family ID. Both values are stored at
 * construction and passed to the facade delete in that order when executeCommand runs, and null is
 * returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateDeleteCommand extends BaseCommand {
	
	private String stringGroupCode;
	private String stringFamilyID;

	public PrpDcarGroupRelateDeleteCommand(String groupCode, String familyID)
			throws Exception {
		this.stringGroupCode = groupCode;
		this.stringFamilyID = familyID;
	}

	/**
	 * Argument order matters: the group code goes first and the family ID second, matching the
	 * constructor.
	 */
	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		bLPrpDcarGroupRelateFacade.delete(stringGroupCode, stringFamilyID);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringStringImpl();		
		return object;
	}

}
