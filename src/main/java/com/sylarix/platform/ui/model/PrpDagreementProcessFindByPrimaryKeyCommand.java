/*
 * Wraps a single primary-key lookup as a command: the constructor stores the agreement number, and
 * executeCommand has a fresh BLPrpDagreementProcessFacade look it up. The facade's result is
 * returned as a plain Object, with no cast or check.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementProcessFindByPrimaryKeyCommand extends BaseCommand {

	private String agreementNo;

    /**
     * Constructor
     * 
     */
    public PrpDagreementProcessFindByPrimaryKeyCommand(String agreementNo) throws Exception{
    	this.agreementNo=agreementNo;
    }

    private Object findByPrimaryKeyImpl() throws Exception{
        BLPrpDagreementProcessFacade blPrpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
 		Object object = blPrpDagreementProcessFacade.findByPrimaryKey(agreementNo);
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.findByPrimaryKeyImpl();
        return object;
    }
}
