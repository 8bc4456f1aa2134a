/*
 * Looks up one PrpDagreementDet record by a two-part key, agreement number and risk code.
 * executeCommand passes both strings, in that order, to a new BLPrpDagreementDetFacade and returns
 * whatever it gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDetFindByPrimaryKeyCommand extends BaseCommand{

  private String  stringAgreementNo;
  private String  stringRiskCode;

  public PrpDagreementDetFindByPrimaryKeyCommand(String stringAgreementNo,
      String stringRiskCode) throws Exception {
    this.stringAgreementNo =  stringAgreementNo;
    this.stringRiskCode =  stringRiskCode;
  }

  private Object executeCommandStringStringImpl() throws Exception {
    BLPrpDagreementDetFacade blPrpDagreementDetFacade =
        new BLPrpDagreementDetFacade();
    // Both arguments are String, so swapping them would still compile; agreement number must come
    // first.
    return blPrpDagreementDetFacade.findByPrimaryKey(stringAgreementNo,
        stringRiskCode);
  }

  public Object executeCommand() throws Exception {
    Object object = null;

    object = executeCommandStringStringImpl();

      return object;
  }
}
