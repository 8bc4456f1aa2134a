/*
 * Deletes every car-group-coefficient record matching a condition string by forwarding the string
 * to a new facade; no result is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffDeleteByConditionsCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDcarGroupCoeffDeleteByConditionsCommand(String conditions) throws Exception
  {
    // Stored as given and passed to deleteByConditions without any validation here.
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDcarGroupCoeffFacade facade = new BLPrpDcarGroupCoeffFacade();
    facade.deleteByConditions(this.stringConditions);

    // Nothing to report after deletion, so callers always receive null.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
