/*
 * Counts the sector-user records that match a conditions string. executeCommand calls getCount on
 * a new BLPrpDSectorUserFacade and boxes the int in an Integer so it can be returned as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserGetCountCommand extends BaseCommand {

  private String stringConditions;

  public PrpDSectorUserGetCountCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    return new Integer(blPrpDSectorUserFacade.getCount(stringConditions));
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
