/*
 * Asks BLPrpDprofitCIFacade.getCount how many records match the stored condition string.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitCIGetCountCommand extends BaseCommand {
  private String conditions;
  
  public PrpDprofitCIGetCountCommand( String conditions) throws Exception {
    this.conditions = conditions;
  }
  
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
    // The count is wrapped in an Integer so that it can travel through executeCommand's Object
    // return type.
    return new Integer( blPrpDprofitCIFacade.getCount( this.conditions ) );
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringImpl();
    return object;
  }
}
