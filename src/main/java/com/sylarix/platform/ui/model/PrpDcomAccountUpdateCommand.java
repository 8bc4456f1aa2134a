/*
 * Hands the PrpDcomAccountDto stored at construction to update on a new BLPrpDcomAccountFacade.
 * executeCommand always returns null, so a caller learns of a problem only through an exception
 * propagated from update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountUpdateCommand extends BaseCommand {
	private PrpDcomAccountDto dto;
	public PrpDcomAccountUpdateCommand(PrpDcomAccountDto prpDcomAccountDto) throws Exception {

		this.dto = prpDcomAccountDto;

	}

	private Object executeCommandPrpDcomAccountDtoImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		aBLPrpDcomAccountFacade.update(dto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandPrpDcomAccountDtoImpl();

		return aObject;
	}
}
