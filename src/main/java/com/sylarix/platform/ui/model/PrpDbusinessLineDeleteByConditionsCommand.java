/*
 * Deletes every business-line record matching a condition string by forwarding that string to a
 * new facade; the command itself returns nothing.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineDeleteByConditionsCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDbusinessLineDeleteByConditionsCommand(String conditions) throws Exception
  {
    // Kept verbatim and not validated here, so whatever this string matches at execution time is
    // removed.
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    facade.deleteByConditions(this.stringConditions);

    // Deletion yields no value, so callers always get null back.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
