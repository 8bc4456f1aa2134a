/*
 * Deletes every sector-user record that matches a conditions string. The constructor stores the
 * string, and executeCommand passes it to deleteByConditions on a new BLPrpDSectorUserFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserDeleteByConditionsCommand extends BaseCommand {

  private String stringConditions;

  public PrpDSectorUserDeleteByConditionsCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    blPrpDSectorUserFacade.deleteByConditions(stringConditions);
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
