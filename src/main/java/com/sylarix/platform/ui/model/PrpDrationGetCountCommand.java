/*
 * Counts PrpDration records matching a conditions string, deferring the facade call until
 * executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationGetCountCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationGetCountCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object getCountImpl() throws Exception
	{
		BLPrpDrationFacade bLPrpDrationFacade = new BLPrpDrationFacade();
		// The int from getCount is boxed into an Integer so it can travel through the Object
		// return; a count of 0 still returns a non-null Integer.
		return new Integer(bLPrpDrationFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = getCountImpl();
		return object;
	}
}
