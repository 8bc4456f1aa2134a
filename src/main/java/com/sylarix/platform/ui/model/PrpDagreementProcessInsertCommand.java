/*
 * Inserts an agreement together with a collection of risk entries in one facade call. The
 * constructor holds both values, and executeCommand runs the insert and returns null when it
 * completes. A failed insert can therefore only show up as an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDagreementProcessInsertCommand extends BaseCommand {

    private PrpDagreeTextDto prpDagreeTextDto;
    private PrpDagreementDto prpDagreementDto;
    /**
     * Handed to the facade as-is alongside the agreement; this command fixes no element type for
     * it.
     */
    private Collection riskList;
    /**
     * Constructor
     * 
     */
    public PrpDagreementProcessInsertCommand(PrpDagreementDto prpDagreementDto,Collection riskList)throws Exception{
        this.prpDagreementDto = prpDagreementDto;
        this.riskList=riskList;
    }

    private Object insertImpl() throws Exception{
        BLPrpDagreementProcessFacade blPrpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
        blPrpDagreementProcessFacade.insert(prpDagreementDto,this.riskList);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.insertImpl();
        return object;
    }
}
