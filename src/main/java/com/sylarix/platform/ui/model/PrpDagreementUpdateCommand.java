/*
 * Updates a single agreement record by passing the stored DTO to BLPrpDagreementFacade when
 * executeCommand runs; no detail list or text is involved. Success returns null and failures
 * surface only as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementUpdateCommand extends BaseCommand {

	private PrpDagreementDto prpDagreementDto;
		
    /**
     * Constructor
     * 
     */
    public PrpDagreementUpdateCommand(PrpDagreementDto prpDagreementDto)throws Exception{
    	this.prpDagreementDto = prpDagreementDto;
    }

    private Object updateImpl() throws Exception{
        // This uses BLPrpDagreementFacade, not the BLPrpDagreementProcessFacade used by the other
        // agreement commands.
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        blPrpDagreementFacade.update(prpDagreementDto);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.updateImpl();
        return object;
    }
}
