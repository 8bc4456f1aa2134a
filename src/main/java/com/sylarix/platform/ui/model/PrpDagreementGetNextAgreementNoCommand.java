/*
 * Gets the next agreement number from a new BLPrpDagreementFacade. The command needs no input, so
 * the constructor stores nothing, and executeCommand returns the getNextAgreementNo result as
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementGetNextAgreementNoCommand extends BaseCommand{

  public PrpDagreementGetNextAgreementNoCommand() throws Exception {

  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    return blPrpDagreementFacade.getNextAgreementNo();
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
      return object;
  }

}
