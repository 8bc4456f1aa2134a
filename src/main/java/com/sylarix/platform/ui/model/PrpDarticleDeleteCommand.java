/*
 * Deletes one PrpDarticle record identified by five key strings: accYear, optType, accType,
 * itemCode and articleCode. The constructor stores them, and executeCommand passes them to a new
 * facade in that order and returns null on completion.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleDeleteCommand extends BaseCommand {

	private String itemCode;
	private String optType;
	private String accType;
	private String accYear;
	private String articleCode;
	

    /**
     * Constructor
     * 
     */
    public PrpDarticleDeleteCommand(String accYear,String optType,String accType,String itemCode,String articleCode ) throws Exception{
    	this.accYear = accYear;
    	this.optType = optType;
    	this.accType = accType;
    	this.itemCode = itemCode;
    	this.articleCode = articleCode;
    }

    /**
     * A fresh facade is built per execution, so repeated runs share no facade state.
     */
    private Object deleteImpl() throws Exception{
        BLPrpDarticleFacade blPrpDarticleFacade = new BLPrpDarticleFacade();
        blPrpDarticleFacade.delete(this.accYear,this.optType,this.accType,this.itemCode,this.articleCode);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteImpl();
        return object;
    }
}
