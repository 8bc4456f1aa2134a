/*
 * Looks up one PrpDareaGroup record by risk code and company code. When executeCommand runs, both
 * are passed to a new facade in that order and the found object is returned untyped.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupFindByPrimaryKeyCommand extends BaseCommand {

	private String comCode;
	private String riskCode;
    /**
     * Constructor
     * 
     */
    public PrpDareaGroupFindByPrimaryKeyCommand(String riskCode,String comCode) throws Exception{
    	this.riskCode=riskCode;
    	this.comCode=comCode;
    }

    private Object findByPrimaryKeyImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
 		// The caller must cast the result; this command does not check it for null.
 		Object object = blPrpDareaGroupFacade.findByPrimaryKey(this.riskCode,this.comCode);
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.findByPrimaryKeyImpl();
        return object;
    }
}
