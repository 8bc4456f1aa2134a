/*
 * Counts PrpDagreement records matching a conditions string. executeCommand asks a new
 * BLPrpDagreementFacade for getCount and wraps the answer in an Integer for the Object return
 * type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementGetCountCommand extends BaseCommand{


  public PrpDagreementGetCountCommand(String conditions) throws Exception {
   this.stringConditions  = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
     return new Integer(blPrpDagreementFacade.getCount(stringConditions));
  }

  /**
   * Assigned only in the constructor; it is declared after the methods that read it.
   */
  private String stringConditions;
  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
      return object;
  }
}
