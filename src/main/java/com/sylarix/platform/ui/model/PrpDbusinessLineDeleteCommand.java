/*
 * Deletes a single business-line record identified by its code, forwarding the code to a freshly
 * created facade each time the command runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineDeleteCommand extends BaseCommand
{
  private String stringBusinessLineCode;

  public PrpDbusinessLineDeleteCommand(String businessLineCode) throws Exception
  {
    // The code is stored as given; a null or empty value goes straight to the facade.
    this.stringBusinessLineCode = businessLineCode;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    facade.delete(this.stringBusinessLineCode);

    // Always null; only an exception indicates a failed delete.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
