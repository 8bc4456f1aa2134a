/*
 * Wraps one update of a PrpDrationLimitDto as a deferred command: the DTO is held from
 * construction until executeCommand passes it to a new BLPrpDrationLimitFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitUpdateCommand extends BaseCommand
{
	private PrpDrationLimitDto prpDrationLimitDto;
	//construct
	public PrpDrationLimitUpdateCommand(PrpDrationLimitDto prpDrationLimitDto) throws Exception
	{
		this.prpDrationLimitDto = prpDrationLimitDto;
	}

	private Object updateImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		bLPrpDrationLimitFacade.update(prpDrationLimitDto);
		// The command always returns null; any exception from update reaches the caller unchanged.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = updateImpl();
		return object;
	}
}
