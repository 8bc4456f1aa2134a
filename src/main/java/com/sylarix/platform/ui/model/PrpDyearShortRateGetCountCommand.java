/*
 * Counts short-rate records that match a stored condition string by calling getCount on a new
 * BLPrpDyearShortRateFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDyearShortRateGetCountCommand extends BaseCommand{
  private String stringConditions;

  public PrpDyearShortRateGetCountCommand(String conditions)
  throws Exception{
     stringConditions = conditions;
  }

  private Object executeCommandStringImpl()
  throws Exception{
    BLPrpDyearShortRateFacade facade = new BLPrpDyearShortRateFacade();
    // The int count is boxed into an Integer so it can travel through executeCommand's Object
    // return, and the caller unboxes it.
    return  (Object)new Integer(facade.getCount(stringConditions));

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringImpl();
    return object;
  }
}
