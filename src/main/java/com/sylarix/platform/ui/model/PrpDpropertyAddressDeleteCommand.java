/*
 * Deletes through BLPrpDpropertyAddressFacade.delete by the single addressCode key given to the
 * constructor.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressDeleteCommand extends BaseCommand {
	private String addressCode;
	
	
	public PrpDpropertyAddressDeleteCommand(String addressCode) throws Exception {
		this.addressCode = addressCode;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		blPrpDpropertyAddressFacade.delete( addressCode);
		// executeCommand always returns null. A fresh facade is made per call, and its exceptions
		// are not caught.
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
