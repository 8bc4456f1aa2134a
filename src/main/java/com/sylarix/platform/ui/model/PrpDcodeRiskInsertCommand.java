/*
 * Hands the PrpDcodeRiskDto stored at construction to insert on a new BLPrpDcodeRiskFacade.
 * executeCommand always returns null, and any exception from insert propagates uncaught to whoever
 * runs the command.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskInsertCommand extends BaseCommand {
	private PrpDcodeRiskDto dto;
	public PrpDcodeRiskInsertCommand(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception {

		this.dto = prpDcodeRiskDto;

	}

	private Object executeCommandPrpDcodeRiskDtoImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		aBLPrpDcodeRiskFacade.insert(dto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandPrpDcodeRiskDtoImpl();

		return aObject;
	}
}
