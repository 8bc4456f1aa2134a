/*
 * Fetches the agreement text data for one agreement number as a command. The constructor keeps the
 * number, and executeCommand builds a new facade and passes that number as the only condition. The
 * facade's result is returned untyped.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementProcessFindPrpDagreementTextDtoByConditionsCommand extends BaseCommand {

    private String agreementNo;

    /**
     * Constructor
     * 
     */
    public PrpDagreementProcessFindPrpDagreementTextDtoByConditionsCommand(String agreementNO) throws Exception{
    	// The parameter is spelled agreementNO, but this is still the value sent to the facade.
    	this.agreementNo = agreementNO;
    }

    private Object findPrpDagreementTextDtoByConditionsImpl() throws Exception{
        BLPrpDagreementProcessFacade blPrpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
 		Object object = blPrpDagreementProcessFacade.findPrpDagreementTextDtoByConditions(this.agreementNo);
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.findPrpDagreementTextDtoByConditionsImpl();
        return object;
    }
}
