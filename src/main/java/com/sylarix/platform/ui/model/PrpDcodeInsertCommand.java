/*
 * Hands the PrpDcodeDto stored at construction to insert on a new BLPrpDcodeFacade. executeCommand
 * always returns null, so success yields no value, and any exception thrown by insert propagates
 * to the caller uncaught.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeInsertCommand extends BaseCommand {
	private PrpDcodeDto dto;
	public PrpDcodeInsertCommand(PrpDcodeDto prpDcodeDto) throws Exception {

		this.dto = prpDcodeDto;

	}

	private Object executeCommandPrpDcodeDtoImpl() throws Exception {
		BLPrpDcodeFacade aBLPrpDcodeFacade = new BLPrpDcodeFacade();
		aBLPrpDcodeFacade.insert(dto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandPrpDcodeDtoImpl();

		return aObject;
	}
}
