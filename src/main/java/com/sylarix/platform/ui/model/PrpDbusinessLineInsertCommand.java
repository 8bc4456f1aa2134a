/*
 * Inserts one business-line record. The DTO captured at construction is handed to a new facade
 * when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineInsertCommand extends BaseCommand
{
  /**
   * Reference to the caller's DTO; fields changed after construction but before execution are what
   * get inserted.
   */
  private PrpDbusinessLineDto prpDbusinessLineDtoPrpDbusinessLineDto;

  public PrpDbusinessLineInsertCommand(PrpDbusinessLineDto prpDbusinessLineDto) throws Exception
  {
    this.prpDbusinessLineDtoPrpDbusinessLineDto = prpDbusinessLineDto;
  }

  private Object executeCommandPrpDbusinessLineDtoImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    facade.insert(this.prpDbusinessLineDtoPrpDbusinessLineDto);

    // No value is produced, so callers always receive null; an insert failure surfaces as an
    // exception from the facade.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandPrpDbusinessLineDtoImpl();
    return object;
  }
}
