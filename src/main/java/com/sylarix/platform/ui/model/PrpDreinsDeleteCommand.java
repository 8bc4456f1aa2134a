/*
 * Deletes one PrpDreins record by reinsCode through BLPrpDreinsFacade.delete when executeCommand
 * runs; the constructor only stores the code.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsDeleteCommand  extends BaseCommand{
	private String stringReinsCode;
	
	public PrpDreinsDeleteCommand(String reinsCode) throws Exception
	{
		stringReinsCode = reinsCode;				
	}
	
	private Object executeCommandStringImpl() throws Exception {
    	BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	blPrpDreinsFacade.delete(this.stringReinsCode);
    	// Null is returned because a delete has no value to hand back; exceptions from the facade
    	// are not caught here.
    	return null;
    }
	
	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }

}
