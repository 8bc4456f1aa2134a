/*
 * Updates one business-line record. The constructor stores the DTO, and executeCommand passes it
 * to a freshly built facade's update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineUpdateCommand extends BaseCommand
{
  /**
   * The caller's DTO, held by reference, so its state at execution time drives the update.
   */
  private PrpDbusinessLineDto prpDbusinessLineDtoPrpDbusinessLineDto;

  public PrpDbusinessLineUpdateCommand(PrpDbusinessLineDto prpDbusinessLineDto) throws Exception
  {
    this.prpDbusinessLineDtoPrpDbusinessLineDto = prpDbusinessLineDto;
  }

  private Object executeCommandPrpDbusinessLineDtoImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    facade.update(this.prpDbusinessLineDtoPrpDbusinessLineDto);

    // Always returns null; callers learn of a failed update only through the thrown exception.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandPrpDbusinessLineDtoImpl();
    return object;
  }
}
