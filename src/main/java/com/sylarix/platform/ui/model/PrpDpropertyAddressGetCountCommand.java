/*
 * Counts the property address records that match the stored condition string, using
 * BLPrpDpropertyAddressFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressGetCountCommand extends BaseCommand {
	private String conditions;
	
	public PrpDpropertyAddressGetCountCommand( String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		// The count is wrapped in an Integer so it fits executeCommand's Object return type.
		return new Integer( blPrpDpropertyAddressFacade.getCount( this.conditions ) );
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
