/*
 * Updates one group-relation record from a DTO. The constructor stores the reference, and
 * executeCommand passes it to the facade update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateUpdateCommand extends BaseCommand {
	
	private PrpDcarGroupRelateDto prpDcarGroupRelateDtoPrpDcarGroupRelateDto;

	public PrpDcarGroupRelateUpdateCommand(
			PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception {
		this.prpDcarGroupRelateDtoPrpDcarGroupRelateDto = prpDcarGroupRelateDto;
	}

	/**
	 * Builds a new facade on each call. Any exception from update passes to the caller of
	 * executeCommand.
	 */
	private Object executeCommandPrpDcarGroupRelateDtoImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		bLPrpDcarGroupRelateFacade.update(prpDcarGroupRelateDtoPrpDcarGroupRelateDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpDcarGroupRelateDtoImpl();
		return object;
	}

}
