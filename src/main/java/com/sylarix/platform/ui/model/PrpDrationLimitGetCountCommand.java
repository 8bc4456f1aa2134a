/*
 * Counts limit records matching a conditions string, calling a fresh BLPrpDrationLimitFacade only
 * when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitGetCountCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationLimitGetCountCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object getCountImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		// getCount returns a primitive int, boxed here so it fits the Object return; callers cast
		// the result to Integer, and a count of 0 still arrives non-null.
		return new Integer(bLPrpDrationLimitFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = getCountImpl();
		return object;
	}
}
