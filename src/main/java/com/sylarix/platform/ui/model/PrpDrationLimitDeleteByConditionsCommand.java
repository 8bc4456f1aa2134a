/*
 * Defers a condition-based delete on the limit facade: the conditions string is stored unchanged
 * and passed to deleteByConditions on a new BLPrpDrationLimitFacade when executeCommand is
 * invoked.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitDeleteByConditionsCommand extends BaseCommand
{
	private String conditions;
	//construct
	public PrpDrationLimitDeleteByConditionsCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object deleteByConditionsImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		bLPrpDrationLimitFacade.deleteByConditions(conditions);
		// Callers receive null regardless of how many rows were affected; failures surface as
		// exceptions.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteByConditionsImpl();
		return object;
	}
}
