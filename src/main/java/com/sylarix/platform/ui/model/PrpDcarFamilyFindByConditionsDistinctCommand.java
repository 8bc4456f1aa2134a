/*
 * Runs the facade's distinct variant of the car-family condition query and returns its result as
 * an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyFindByConditionsDistinctCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDcarFamilyFindByConditionsDistinctCommand(String conditions) throws Exception
  {
    // Passed to findByConditionsDistinct exactly as supplied.
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    // A new facade per execution, so no state carries over between runs.
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    Object resultObject = null;

    resultObject = facade.findByConditionsDistinct(this.stringConditions);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
