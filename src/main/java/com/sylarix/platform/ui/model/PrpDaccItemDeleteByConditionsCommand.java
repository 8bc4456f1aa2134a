/*
 * Deletes every PrpDaccItem record that matches a conditions string. The constructor stores the
 * string, and executeCommand passes it to deleteByConditions on a new BLPrpDaccItemFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemDeleteByConditionsCommand extends BaseCommand {

  private String stringConditions;

  public PrpDaccItemDeleteByConditionsCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
    blPrpDaccItemFacade.deleteByConditions(stringConditions);
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
