/*
 * Counts detail records matching a conditions string through a new BLPrpDrationDetailFacade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailGetCountCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationDetailGetCountCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object getCountImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		// getCount yields a primitive int, which is boxed so it fits the Object return; a count of
		// 7 comes back as Integer 7 for the caller to unwrap.
		return new Integer(bLPrpDrationDetailFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = getCountImpl();
		return object;
	}
}
