/*
 * Deletes one PrpDreinsRelate record identified by the pair reinsCode and upperReinsCode, which
 * are passed in that order to BLPrpDreinsRelateFacade.delete when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateDeleteCommand extends BaseCommand{
	private String stringReinsCode;
	private String stringUpperReinsCode;
	
	public PrpDreinsRelateDeleteCommand(String reinsCode , String upperReinsCode) throws Exception
	{
	    	stringReinsCode = reinsCode;
	    	stringUpperReinsCode = upperReinsCode;
	}	
	
	private Object executeCommandStringStringImpl() throws Exception{
		BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
		// The argument order must match the constructor's: swapping the two codes would address a
		// different key pair, and this class would raise no error.
		blPrpDreinsRelateFacade.delete(this.stringReinsCode , this.stringUpperReinsCode);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandStringStringImpl();
    	
    	return object;
    }
}
