/*
 * Updates one product class type record. The constructor keeps the given DTO reference, and
 * executeCommand passes that same reference to update on a newly created
 * BLPrpDProductClassTypeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassTypeFacade;
import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassTypeUpdateCommand extends BaseCommand {

  private PrpDProductClassTypeDto prpDProductClassTypeDtoPrpDProductClassTypeDto;

  public PrpDProductClassTypeUpdateCommand(PrpDProductClassTypeDto prpDProductClassTypeDto) throws Exception {
    prpDProductClassTypeDtoPrpDProductClassTypeDto = prpDProductClassTypeDto;
  }

  private Object executeCommandPrpDProductClassTypeDtoImpl() 
    throws Exception {
    BLPrpDProductClassTypeFacade blPrpDProductClassTypeFacade = new BLPrpDProductClassTypeFacade();
    blPrpDProductClassTypeFacade.update(prpDProductClassTypeDtoPrpDProductClassTypeDto);
    // Update produces no data, so executeCommand always returns null; a failure reaches the caller
    // only as an exception from update.
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandPrpDProductClassTypeDtoImpl();
    return object;
  }
}
