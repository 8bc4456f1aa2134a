/*
 * Wraps one insert of a PrpDrationDto: the constructor keeps the DTO as passed, and executeCommand
 * creates a BLPrpDrationFacade and inserts it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationFacade;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationInsertCommand extends BaseCommand
{
	private PrpDrationDto prpDrationDto;
	//construct
	public PrpDrationInsertCommand(PrpDrationDto prpDrationDto) throws Exception
	{
		this.prpDrationDto = prpDrationDto;
	}

	private Object insertImpl() throws Exception
	{
		BLPrpDrationFacade bLPrpDrationFacade = new BLPrpDrationFacade();
		bLPrpDrationFacade.insert(prpDrationDto);
		// No value comes back from insert, so the command always returns null; errors arrive as
		// exceptions.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = insertImpl();
		return object;
	}
}
