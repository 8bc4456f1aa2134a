/*
 * Deletes one PrpDareaGroup record identified by a risk code and a company code. executeCommand
 * passes both keys to a new facade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupDeleteCommand extends BaseCommand {

	private String comCode;
	private String riskCode;
    /**
     * Constructor
     * 
     */
    public PrpDareaGroupDeleteCommand(String riskCode,String comCode) throws Exception{
    	// The constructor takes riskCode first and comCode second, the same order the facade's
    	// delete receives them.
    	this.riskCode=riskCode;
    	this.comCode=comCode;
    }

    private Object deleteImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
        blPrpDareaGroupFacade.delete(this.riskCode,this.comCode);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteImpl();
        return object;
    }
}
