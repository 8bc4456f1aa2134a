/*
 * Counts the product class type records that match a conditions string. executeCommand creates a
 * BLPrpDProductClassTypeFacade, calls getCount and boxes the int result in an Integer so it can be
 * returned as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassTypeGetCountCommand extends BaseCommand {

  private String stringConditions;

  public PrpDProductClassTypeGetCountCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDProductClassTypeFacade blPrpDProductClassTypeFacade = new BLPrpDProductClassTypeFacade();
    return new Integer(blPrpDProductClassTypeFacade.getCount(stringConditions));
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
