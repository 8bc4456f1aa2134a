/*
 * Wraps one insert of a PrpDrationDetailDto: the constructor stores the DTO without validation,
 * and executeCommand passes it to a freshly created BLPrpDrationDetailFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailInsertCommand extends BaseCommand
{
	private PrpDrationDetailDto prpDrationDetailDto;
	//construct
	public PrpDrationDetailInsertCommand(PrpDrationDetailDto prpDrationDetailDto) throws Exception
	{
		this.prpDrationDetailDto = prpDrationDetailDto;
	}

	private Object insertImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		bLPrpDrationDetailFacade.insert(prpDrationDetailDto);
		// Insert has no result to hand back, so callers always receive null and see failures only
		// as thrown exceptions.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = insertImpl();
		return object;
	}
}
