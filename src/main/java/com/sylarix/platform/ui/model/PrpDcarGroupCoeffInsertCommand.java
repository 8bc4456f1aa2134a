/*
 * Inserts one group-coefficient DTO. The constructor keeps the reference it is given, and
 * executeCommand hands that same object to the facade insert and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffInsertCommand extends BaseCommand {
	
	/**
	 * Holds the caller's DTO by reference, so any changes the caller makes to it before
	 * executeCommand runs are what gets inserted.
	 */
	private PrpDcarGroupCoeffDto prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto;

	public PrpDcarGroupCoeffInsertCommand(
			PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception {
		this.prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto = prpDcarGroupCoeffDto;
	}

	private Object executeCommandPrpDcarGroupCoeffDtoImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		bLPrpDcarGroupCoeffFacade.insert(prpDcarGroupCoeffDtoPrpDcarGroupCoeffDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpDcarGroupCoeffDtoImpl();
		return object;
	}

}
