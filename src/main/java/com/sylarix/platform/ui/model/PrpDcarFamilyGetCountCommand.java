/*
 * Counts car-family records matching a condition string and boxes the facade's int so
 * executeCommand can return it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyGetCountCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDcarFamilyGetCountCommand(String conditions) throws Exception
  {
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    Object resultObject = null;

    // Boxing lets the count fit the Object return type; a count of 12 comes back as an Integer
    // holding 12.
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
