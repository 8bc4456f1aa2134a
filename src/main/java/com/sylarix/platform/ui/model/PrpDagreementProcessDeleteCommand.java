/*
 * Deletes PrpDagreementProcess data for one agreement number through delete on a new
 * BLPrpDagreementProcessFacade. The number is stored by the constructor and passed on unchanged,
 * and executeCommand returns null once the call finishes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementProcessDeleteCommand extends BaseCommand {

  private String stringAgreementNo;

  public PrpDagreementProcessDeleteCommand(String stringAgreementNo) throws Exception {
    this.stringAgreementNo = stringAgreementNo;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementProcessFacade blprpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
    blprpDagreementProcessFacade.delete(stringAgreementNo);
    return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
