/*
 * Looks up a property address through BLPrpDpropertyAddressFacade.findByPrimaryKey, using the
 * addressCode given to the constructor, and returns the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressFindByPrimaryKeyCommand extends BaseCommand {
	private String addressCode;
	
	public PrpDpropertyAddressFindByPrimaryKeyCommand(String addressCode) throws Exception {
		this.addressCode = addressCode;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		// A new facade instance is created for each execution.
		return blPrpDpropertyAddressFacade.findByPrimaryKey( addressCode);
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
