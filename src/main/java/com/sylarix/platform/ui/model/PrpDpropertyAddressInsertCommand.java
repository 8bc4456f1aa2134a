/*
 * Inserts the property address DTO given to the constructor through
 * BLPrpDpropertyAddressFacade.insert when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressInsertCommand extends BaseCommand {
	private PrpDpropertyAddressDto dto;
	
	
	
	public PrpDpropertyAddressInsertCommand( PrpDpropertyAddressDto prpDpropertyAddressDto ) throws Exception {
		this.dto = prpDpropertyAddressDto;
	}
	
	private Object executeCommandPrpDpropertyAddressDtoImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		blPrpDpropertyAddressFacade.insert( dto );
		// The insert produces no value, so executeCommand always returns null. Any exception from
		// the facade reaches the caller, because none is caught here.
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandPrpDpropertyAddressDtoImpl();
		return object;
	}
}
