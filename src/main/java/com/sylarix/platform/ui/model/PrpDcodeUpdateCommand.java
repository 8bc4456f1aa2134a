/*
 * Passes the PrpDcodeDto stored at construction to update on a new BLPrpDcodeFacade.
 * executeCommand always returns null, so any exception from update is the only outcome a caller
 * sees.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeUpdateCommand extends BaseCommand {
	private PrpDcodeDto dto;
	public PrpDcodeUpdateCommand(PrpDcodeDto prpDcodeDto) throws Exception {

		this.dto = prpDcodeDto;

	}

	private Object executeCommandPrpDcodeDtoImpl() throws Exception {
		BLPrpDcodeFacade aBLPrpDcodeFacade = new BLPrpDcodeFacade();
		aBLPrpDcodeFacade.update(dto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandPrpDcodeDtoImpl();

		return aObject;
	}
}
