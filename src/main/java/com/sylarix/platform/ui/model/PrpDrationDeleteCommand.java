/*
 * Deletes one PrpDration record identified by riskCode and rationType, which the constructor
 * stores and executeCommand passes to a new BLPrpDrationFacade; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDeleteCommand extends BaseCommand
{
	private String riskCode;
	private String rationType;
	//construct
	public PrpDrationDeleteCommand(String riskCode, String rationType) throws Exception
	{
		this.riskCode = riskCode;
		this.rationType = rationType;
	}

	private Object deleteImpl() throws Exception
	{
		BLPrpDrationFacade bLPrpDrationFacade = new BLPrpDrationFacade();
		// Argument order matters because both keys are strings: riskCode first, then rationType,
		// as the constructor takes them.
		bLPrpDrationFacade.delete(riskCode, rationType);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteImpl();
		return object;
	}
}
