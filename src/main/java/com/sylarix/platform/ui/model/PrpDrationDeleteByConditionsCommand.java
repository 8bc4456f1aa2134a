/*
 * Defers a condition-based delete on the PrpDration facade: the conditions string is kept as given
 * and forwarded untouched to deleteByConditions when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDeleteByConditionsCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationDeleteByConditionsCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object deleteByConditionsImpl() throws Exception
	{
		BLPrpDrationFacade bLPrpDrationFacade = new BLPrpDrationFacade();
		bLPrpDrationFacade.deleteByConditions(conditions);
		// No row count is reported; callers get null and learn of failure only through a thrown
		// exception.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteByConditionsImpl();
		return object;
	}
}
