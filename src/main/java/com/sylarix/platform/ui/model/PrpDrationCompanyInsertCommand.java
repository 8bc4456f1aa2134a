/*
 * Wraps one insert of a PrpDrationCompanyDto as a deferred command: the constructor only stores
 * the DTO, and executeCommand later hands it to a freshly created BLPrpDrationCompanyFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationCompanyInsertCommand extends BaseCommand
{
	private PrpDrationCompanyDto prpDrationCompanyDto;
	//construct
	public PrpDrationCompanyInsertCommand(PrpDrationCompanyDto prpDrationCompanyDto) throws Exception
	{
		this.prpDrationCompanyDto = prpDrationCompanyDto;
	}

	private Object insertImpl() throws Exception
	{
		// A new facade is built on every run, so no facade instance is shared between commands;
		// any exception from insert propagates unchanged to the caller.
		BLPrpDrationCompanyFacade bLPrpDrationCompanyFacade = new BLPrpDrationCompanyFacade();
		bLPrpDrationCompanyFacade.insert(prpDrationCompanyDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = insertImpl();
		return object;
	}
}
