/*
 * Counts business-line records matching a condition string, wrapping the facade's int result so
 * executeCommand can return it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineGetCountCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDbusinessLineGetCountCommand(String conditions) throws Exception
  {
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    Object resultObject = null;

    // A facade count of 0 comes back as an Integer holding 0, not null, so callers can unbox
    // without a null check.
    resultObject = new Integer(facade.getCount(this.stringConditions));
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
