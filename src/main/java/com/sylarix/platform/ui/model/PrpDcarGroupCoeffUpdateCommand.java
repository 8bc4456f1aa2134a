/*
 * Updates one group-coefficient record from a DTO. The stored reference is passed to the facade
 * update when executeCommand runs, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffUpdateCommand extends BaseCommand {
	
	private PrpDcarGroupCoeffDto prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto;

	public PrpDcarGroupCoeffUpdateCommand(
			PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception {
		this.prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto = prpDcarGroupCoeffDto;
	}

	/**
	 * Builds a new facade on each call. Null is the normal outcome here, because no value comes
	 * back from the update.
	 */
	private Object executeCommandPrpDcarGroupCoeffDtoImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		bLPrpDcarGroupCoeffFacade.update(prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpDcarGroupCoeffDtoImpl();
		return object;
	}

}
