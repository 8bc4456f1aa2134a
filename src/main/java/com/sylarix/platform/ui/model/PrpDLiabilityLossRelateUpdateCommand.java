/*
 * Holds one PrpDLiabilityLossRelateDto and, when executed, hands it to
 * BLPrpDLiabilityLossRelateFacade.update, returning null. Failures surface as exceptions from
 * executeCommand rather than through the return value.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateUpdateCommand extends BaseCommand{
    private  PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto;


	 public PrpDLiabilityLossRelateUpdateCommand(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception{

	        this.prpDLiabilityLossRelateDto = prpDLiabilityLossRelateDto;

	 }

      private Object executeCommandPrpDLiabilityLossRelateDtoImpl() throws Exception {
           // A new facade is built on each execution, so no facade state carries over between runs
           // of this command.
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();
           facade.update(prpDLiabilityLossRelateDto);
            return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDLiabilityLossRelateDtoImpl();
         return object;
	 }
}
