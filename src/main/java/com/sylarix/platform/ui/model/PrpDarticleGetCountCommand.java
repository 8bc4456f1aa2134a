/*
 * Counts article records matching a condition string by delegating to the facade, then boxes the
 * int count so it can travel back as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleGetCountCommand extends BaseCommand
{
  private String stringConditions;

  public PrpDarticleGetCountCommand(String conditions) throws Exception
  {
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDarticleFacade facade = new BLPrpDarticleFacade();
    Object resultObject = null;

    // Boxing is required because executeCommand returns Object; a count of 7 comes back as an
    // Integer holding 7.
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
