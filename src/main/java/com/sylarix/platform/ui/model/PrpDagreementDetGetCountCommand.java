/*
 * Counts PrpDagreementDet records matching a conditions string. executeCommand asks a new
 * BLPrpDagreementDetFacade for getCount and wraps the answer in an Integer so it fits the Object
 * return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDetGetCountCommand extends BaseCommand{


  public PrpDagreementDetGetCountCommand(String conditions) throws Exception {
   this.stringConditions  = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementDetFacade blPrpDagreementDetFacade = new BLPrpDagreementDetFacade();
     return new Integer(blPrpDagreementDetFacade.getCount(stringConditions));
  }

  /**
   * Set only by the constructor; it is declared below the methods but read by
   * executeCommandStringImpl.
   */
  private String stringConditions;
  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
      return object;
  }
}
