/*
 * Passes the condition string given to the constructor to BLPrpDprofitFacade.deleteByConditions
 * when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitDeleteByConditionsCommand extends BaseCommand {
  private String conditions;
  
  public PrpDprofitDeleteByConditionsCommand(String conditions) throws Exception {
    this.conditions = conditions;
  }
  
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    blPrpDprofitFacade.deleteByConditions( this.conditions );
    // No row count is returned, so executeCommand always yields null, and any exception from the
    // facade propagates.
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringImpl();
    return object;
  }
}
