/*
 * Defers a condition-based delete on the detail facade: the conditions string is captured
 * unchanged and forwarded to deleteByConditions on a fresh BLPrpDrationDetailFacade when
 * executeCommand is called.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailDeleteByConditionsCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationDetailDeleteByConditionsCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object deleteByConditionsImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		bLPrpDrationDetailFacade.deleteByConditions(conditions);
		// Nothing is returned from the delete, so executeCommand yields null however many rows
		// matched.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteByConditionsImpl();
		return object;
	}
}
