/*
 * When executed, passes the stored condition string unchanged to deleteByConditions on a new
 * BLPrpGroupFacade. This class does no checking of that string, and it returns null because the
 * delete produces no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpGroupDeleteByConditionsCommand extends BaseCommand{
  private String stringConditions;

  public PrpGroupDeleteByConditionsCommand(String conditions)
  throws Exception{
     stringConditions = conditions;
  }

  private Object executeCommandStringImpl()
  throws Exception{
    BLPrpGroupFacade facade = new BLPrpGroupFacade();
    facade.deleteByConditions(stringConditions);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringImpl();
    return object;
  }
}
