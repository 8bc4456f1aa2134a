/*
 * Fetches one PrpDagreement record by agreement number alone. executeCommand hands the stored
 * number to findByPrimaryKey on a new BLPrpDagreementFacade and returns that result unchanged as
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementFindByPrimaryKeyCommand extends BaseCommand{

  private String  stringAgreementNo;

  public PrpDagreementFindByPrimaryKeyCommand(String stringAgreementNo) throws Exception {
    this.stringAgreementNo =  stringAgreementNo;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    return blPrpDagreementFacade.findByPrimaryKey(stringAgreementNo);
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
      return object;
  }
}
