/*
 * Counts group records matching a stored condition string by calling getCount on a new
 * BLPrpGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpGroupGetCountCommand extends BaseCommand{
  private String stringConditions;

  public PrpGroupGetCountCommand(String conditions)
  throws Exception{
     stringConditions = conditions;
  }

  private Object executeCommandStringImpl()
  throws Exception{
    BLPrpGroupFacade facade = new BLPrpGroupFacade();
    // Boxing the int into an Integer lets it pass through the Object-typed executeCommand.
    return  (Object)new Integer(facade.getCount(stringConditions));

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringImpl();
    return object;
  }
}
