/*
 * Wraps one insert of a PrpDrationLimitDto: the constructor stores the DTO without checks, and
 * executeCommand hands it to a newly created BLPrpDrationLimitFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitInsertCommand extends BaseCommand
{
	private PrpDrationLimitDto prpDrationLimitDto;
	//construct
	public PrpDrationLimitInsertCommand(PrpDrationLimitDto prpDrationLimitDto) throws Exception
	{
		this.prpDrationLimitDto = prpDrationLimitDto;
	}

	private Object insertImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		bLPrpDrationLimitFacade.insert(prpDrationLimitDto);
		// Insert produces no value, so callers always get null; a failed insert shows up only as a
		// thrown exception.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = insertImpl();
		return object;
	}
}
