/*
 * Holds one PrpDLiabilityLossRelateDto and, when executed, passes it to
 * BLPrpDLiabilityLossRelateFacade.insert, returning null on success. Any exception from the facade
 * propagates out of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateInsertCommand  extends BaseCommand{
    private  PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto;


	 public PrpDLiabilityLossRelateInsertCommand(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception{

	        // The reference is kept, not copied, so any change made to the DTO before execution is
	        // what the facade receives.
	        this.prpDLiabilityLossRelateDto = prpDLiabilityLossRelateDto;

	 }

      private Object executeCommandPrpDLiabilityLossRelateDtoImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();
           facade.insert(prpDLiabilityLossRelateDto);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDLiabilityLossRelateDtoImpl();
         return object;
	 }
}
