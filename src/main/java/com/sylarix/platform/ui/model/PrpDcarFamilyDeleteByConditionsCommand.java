/*
 * Deletes every car-family record matching a condition string by passing the string to a fresh
 * facade; nothing is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyDeleteByConditionsCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDcarFamilyDeleteByConditionsCommand(String conditions) throws Exception
  {
    // Stored verbatim; this command neither validates nor narrows the condition.
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    facade.deleteByConditions(this.stringConditions);

    // Deletion produces no value, so callers always get null.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
