/*
 * Hands the DTO given to the constructor to BLPrpDprofitCIFacade.insert when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitCIInsertCommand extends BaseCommand {
	private PrpDprofitCIDto dto;
	
  
  public PrpDprofitCIInsertCommand( PrpDprofitCIDto prpDprofitCIDto ) throws Exception {
  	this.dto = prpDprofitCIDto;
  }
  
  private Object executeCommandPrpDprofitCIDtoImpl() throws Exception {
    BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
    blPrpDprofitCIFacade.insert( dto );
    // The insert yields no value, so executeCommand always returns null. Anything that insert
    // throws propagates, because nothing here catches it.
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandPrpDprofitCIDtoImpl();
    return object;
  }
}
