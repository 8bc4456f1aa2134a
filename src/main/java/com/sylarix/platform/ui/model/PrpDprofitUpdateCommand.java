/*
 * Applies the DTO given to the constructor through BLPrpDprofitFacade.update when executeCommand
 * runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitUpdateCommand extends BaseCommand {
	private PrpDprofitDto dto;
	
  
  public PrpDprofitUpdateCommand( PrpDprofitDto prpDprofitDto) throws Exception {
  	this.dto = prpDprofitDto;
  }
  
  private Object executeCommandPrpDprofitDtoImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    blPrpDprofitFacade.update( dto );
    // executeCommand always returns null. Exceptions from update are not caught and reach the
    // caller.
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandPrpDprofitDtoImpl();
    return object;
  }
}
