/*
 * Hands the DTO given to the constructor to BLPrpDprofitCIFacade.update when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitCIUpdateCommand extends BaseCommand {
	private PrpDprofitCIDto dto;
	
  
  public PrpDprofitCIUpdateCommand( PrpDprofitCIDto prpDprofitCIDto) throws Exception {
  	this.dto = prpDprofitCIDto;
  }
  
  private Object executeCommandPrpDprofitCIDtoImpl() throws Exception {
    BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
    blPrpDprofitCIFacade.update( dto );
    // Callers always get null back. Any exception from update passes straight through, because
    // none is caught here.
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandPrpDprofitCIDtoImpl();
    return object;
  }
}
