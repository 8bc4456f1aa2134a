/*
 * Wraps a single-key delete on BLPrpDfactorFacade. The constructor stores one code string, and
 * executeCommand later passes it to facade.delete on a new facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfactorDeleteCommand extends BaseCommand { 
	private String stringFactoryCode;

	public PrpDfactorDeleteCommand(String factoryCode)
			throws Exception { 
		this.stringFactoryCode = factoryCode;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDfactorFacade facade = new BLPrpDfactorFacade(); 
 
		facade.delete(this.stringFactoryCode);
		// Returns null, since the delete produces no value. Failures propagate to the caller as
		// exceptions.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringImpl();;
		 
		return object;
	} 
}
