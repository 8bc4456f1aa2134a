/*
 * Fetches one record by the kind code given at construction, through a new BLPrpDkinddefineFacade.
 * executeCommand returns the result of findByPrimaryKey unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineFindByPrimaryKeyCommand extends BaseCommand{
	private String stringKindCode;
	
public PrpDkinddefineFindByPrimaryKeyCommand(String kindCode) throws Exception{
		this.stringKindCode = kindCode;
	}

private Object executeCommandStringImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		return reference.findByPrimaryKey(stringKindCode);
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
