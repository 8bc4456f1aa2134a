/*
 * Counts matching records by passing the stored condition string to BLPrpDprofitFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitGetCountCommand extends BaseCommand {
  private String conditions;
  
  public PrpDprofitGetCountCommand( String conditions) throws Exception {
    this.conditions = conditions;
  }
  
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    // The count is wrapped in an Integer because executeCommand must return an Object.
    return new Integer( blPrpDprofitFacade.getCount( this.conditions ) );
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringImpl();
    return object;
  }
}
