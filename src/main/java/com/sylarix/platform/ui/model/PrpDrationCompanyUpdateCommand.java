/*
 * Wraps one update of a PrpDrationCompanyDto as a deferred command: the constructor stores the DTO
 * without checking it, and executeCommand passes it to a newly created BLPrpDrationCompanyFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationCompanyUpdateCommand extends BaseCommand
{
	private PrpDrationCompanyDto prpDrationCompanyDto;
	//construct
	public PrpDrationCompanyUpdateCommand(PrpDrationCompanyDto prpDrationCompanyDto) throws Exception
	{
		this.prpDrationCompanyDto = prpDrationCompanyDto;
	}

	private Object updateImpl() throws Exception
	{
		BLPrpDrationCompanyFacade bLPrpDrationCompanyFacade = new BLPrpDrationCompanyFacade();
		bLPrpDrationCompanyFacade.update(prpDrationCompanyDto);
		// Update produces no value, so executeCommand always yields null; failures surface only as
		// exceptions thrown by update.
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = updateImpl();
		return object;
	}
}
