/*
 * Deletes the single record keyed by the kind code stored at construction, using
 * BLPrpDkinddefineFacade.delete. executeCommand always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineDeleteCommand extends BaseCommand{
	private String stringKindCode;
	
public PrpDkinddefineDeleteCommand(String kindCode) throws Exception{
		this.stringKindCode = kindCode;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		reference.delete(stringKindCode);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
