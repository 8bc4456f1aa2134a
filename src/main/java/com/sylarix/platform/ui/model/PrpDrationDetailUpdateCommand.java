/*
 * Wraps one update of a PrpDrationDetailDto as a deferred command; nothing touches the facade
 * until executeCommand, which builds a new BLPrpDrationDetailFacade and calls update with the
 * stored DTO.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailUpdateCommand extends BaseCommand
{
	private PrpDrationDetailDto prpDrationDetailDto;
	//construct
	public PrpDrationDetailUpdateCommand(PrpDrationDetailDto prpDrationDetailDto) throws Exception
	{
		this.prpDrationDetailDto = prpDrationDetailDto;
	}

	private Object updateImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		bLPrpDrationDetailFacade.update(prpDrationDetailDto);
		// The return is always null; any exception from update propagates to the caller.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = updateImpl();
		return object;
	}
}
