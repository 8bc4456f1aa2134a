/*
 * Fetches one PrpDration record by riskCode and rationType through a new BLPrpDrationFacade when
 * executeCommand runs, returning the facade's result as a plain Object for the caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationFindByPrimaryKeyCommand extends BaseCommand
{
	private String riskCode;
	private String rationType;
	//construct
	public PrpDrationFindByPrimaryKeyCommand(String riskCode, String rationType) throws Exception
	{
		this.riskCode = riskCode;
		this.rationType = rationType;
	}

	private Object findByPrimaryKeyImpl() throws Exception
	{
		BLPrpDrationFacade bLPrpDrationFacade = new BLPrpDrationFacade();
		// Keys are passed in constructor order: riskCode, then rationType.
		return bLPrpDrationFacade.findByPrimaryKey(riskCode, rationType);
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = findByPrimaryKeyImpl();
		return object;
	}

}
