/*
 * Updates a property address from the DTO given to the constructor through
 * BLPrpDpropertyAddressFacade.update when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressUpdateCommand extends BaseCommand {
	private PrpDpropertyAddressDto dto;
	
	
	public PrpDpropertyAddressUpdateCommand( PrpDpropertyAddressDto prpDpropertyAddressDto) throws Exception {
		this.dto = prpDpropertyAddressDto;
	}
	
	private Object executeCommandPrpDpropertyAddressDtoImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		blPrpDpropertyAddressFacade.update( dto );
		// executeCommand always returns null. Exceptions from update are not handled here and go
		// straight to the caller.
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandPrpDpropertyAddressDtoImpl();
		return object;
	}
}
