/*
 * Carries an agreement, its detail collection and its text object from the constructor to a single
 * facade update call made when executeCommand runs. The command itself does no lookups or checks
 * first.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * Updates an agreement together with its detail list and its text. It returns null on success, so any failure
 * surfaces only as an exception.
 */
public class PrpDagreementProcessUpdateCommand extends BaseCommand {

	private PrpDagreeTextDto prpDagreeTextDto;

    private Collection detailList;
    
    private PrpDagreementDto prpDagreementDto;

    /**
     * Constructor
     * 
     */
    public PrpDagreementProcessUpdateCommand(PrpDagreementDto prpDagreementDto,Collection detailList,PrpDagreeTextDto prpDagreeTextDto)throws Exception{
    	// All three values are stored as given, null included, and reach the facade unchanged in
    	// the order agreement, detail list, text.
    	this.prpDagreementDto = prpDagreementDto;
    	this.detailList = detailList;
    	this.prpDagreeTextDto = prpDagreeTextDto;
    }

    private Object updateImpl() throws Exception{
        // A new facade is created on each run, so repeated executes share no facade state.
        BLPrpDagreementProcessFacade blPrpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
        blPrpDagreementProcessFacade.update(prpDagreementDto,detailList,prpDagreeTextDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.updateImpl();
        return object;
    }
}
