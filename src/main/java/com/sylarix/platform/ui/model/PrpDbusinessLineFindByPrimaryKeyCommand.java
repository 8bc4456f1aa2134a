/*
 * Fetches a single business-line record by its code through a new facade and returns the facade's
 * result as-is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineFindByPrimaryKeyCommand extends BaseCommand
{
  private String stringBusinessLineCode;

  public PrpDbusinessLineFindByPrimaryKeyCommand(String businessLineCode) throws Exception
  {
    // Stored unchanged; no null or blank check happens before the lookup.
    this.stringBusinessLineCode = businessLineCode;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    // Created per execution, so repeated runs do not share a facade instance.
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    Object resultObject = null;

    resultObject = facade.findByPrimaryKey(this.stringBusinessLineCode);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
