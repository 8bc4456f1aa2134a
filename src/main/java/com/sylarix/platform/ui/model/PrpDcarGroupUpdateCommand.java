/*
 * Updates one group record from a DTO held since construction. executeCommand passes the DTO to
 * the facade update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupUpdateCommand extends BaseCommand {
	
	/**
	 * The DTO is held by reference, so changes made to it before execution are reflected in the
	 * update.
	 */
	private PrpDcarGroupDto prpDcarGroupDtoPrpDcarGroupDto;
	
	public PrpDcarGroupUpdateCommand(PrpDcarGroupDto prpDcarGroupDto) throws Exception {
		this.prpDcarGroupDtoPrpDcarGroupDto = prpDcarGroupDto;
	}

	private Object executeCommandPrpDcarGroupDtoImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		bLPrpDcarGroupFacade.update(prpDcarGroupDtoPrpDcarGroupDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpDcarGroupDtoImpl();
		return object;
	}

}
