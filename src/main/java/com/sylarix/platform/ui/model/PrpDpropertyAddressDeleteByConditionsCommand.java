/*
 * Sends the condition string given to the constructor to
 * BLPrpDpropertyAddressFacade.deleteByConditions when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressDeleteByConditionsCommand extends BaseCommand {
	private String conditions;
	
	
	public PrpDpropertyAddressDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		blPrpDpropertyAddressFacade.deleteByConditions( this.conditions );
		// Nothing about the deletion is returned, so the result is always null. Any exception
		// thrown by the facade propagates unchanged.
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
