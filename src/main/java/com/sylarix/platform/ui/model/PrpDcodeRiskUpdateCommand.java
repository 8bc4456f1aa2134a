/*
 * Hands the PrpDcodeRiskDto stored at construction to update on a new BLPrpDcodeRiskFacade.
 * executeCommand always returns null, and any exception from update propagates uncaught to whoever
 * runs the command.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskUpdateCommand extends BaseCommand {
	private PrpDcodeRiskDto dto;
	public PrpDcodeRiskUpdateCommand(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception {

		this.dto = prpDcodeRiskDto;

	}

	private Object executeCommandPrpDcodeRiskDtoImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		aBLPrpDcodeRiskFacade.update(dto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandPrpDcodeRiskDtoImpl();

		return aObject;
	}
}
