/*
 * Looks up one PrpDreins record by reinsCode: executeCommand calls
 * BLPrpDreinsFacade.findByPrimaryKey with the stored code and returns the PrpDreinsDto it gets
 * back, typed as Object, so the caller must cast it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsFindByPrimaryKeyCommand  extends BaseCommand{
	
	private String stringReinsCode;
	
	public PrpDreinsFindByPrimaryKeyCommand(String reinsCode) throws Exception
	{
		stringReinsCode = reinsCode;
	}
	
	private Object executeCommandStringImpl() throws Exception {
    	PrpDreinsDto prpDReinsDto ;
    	BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	prpDReinsDto = blPrpDreinsFacade.findByPrimaryKey(this.stringReinsCode);
    	// Whatever the facade returns, null included, is passed on without a check.
    	return prpDReinsDto;
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }
}
