/*
 * Passes a stored condition string to deleteByConditions on a new BLPrpMaxNoFacade when executed.
 * It returns null because that call yields nothing, and it forwards the string without checking
 * it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpMaxNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpMaxNoDeleteByConditionsCommand extends BaseCommand{
  private String stringConditions;

  public PrpMaxNoDeleteByConditionsCommand(String conditions)
  throws Exception{
     stringConditions = conditions;
  }

  private Object executeCommandStringImpl()
  throws Exception{
    BLPrpMaxNoFacade facade = new BLPrpMaxNoFacade();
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
