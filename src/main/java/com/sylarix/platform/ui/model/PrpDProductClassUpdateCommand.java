/*
 * Updates one product class record. The constructor keeps the given PrpDProductClassDto reference,
 * and executeCommand passes it to update on a new BLPrpDProductClassFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassUpdateCommand extends BaseCommand {

  private PrpDProductClassDto prpDProductClassDtoPrpDProductClassDto;

  public PrpDProductClassUpdateCommand(PrpDProductClassDto prpDProductClassDto) throws Exception {
    prpDProductClassDtoPrpDProductClassDto = prpDProductClassDto;
  }

  private Object executeCommandPrpDProductClassDtoImpl() 
    throws Exception {
    BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();
    blPrpDProductClassFacade.update(prpDProductClassDtoPrpDProductClassDto);
    // Nothing is returned from update, so callers always get null; errors arrive only as
    // exceptions.
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandPrpDProductClassDtoImpl();
    return object;
  }
}
