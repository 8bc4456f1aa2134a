/*
 * Inserts one group DTO. The reference passed to the constructor is kept and given to the facade
 * insert when executeCommand runs, with null as the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupInsertCommand extends BaseCommand {
	
	/**
	 * The DTO is held by reference, not copied, so edits made to it before execution affect what
	 * is inserted.
	 */
	private PrpDcarGroupDto prpDcarGroupDtoPrpDcarGroupDto;
	public PrpDcarGroupInsertCommand(PrpDcarGroupDto prpDcarGroupDto) throws Exception {
		this.prpDcarGroupDtoPrpDcarGroupDto = prpDcarGroupDto;
	}

	private Object executeCommandPrpDcarGroupDtoImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		bLPrpDcarGroupFacade.insert(prpDcarGroupDtoPrpDcarGroupDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandPrpDcarGroupDtoImpl();
		return object;
	}

}
