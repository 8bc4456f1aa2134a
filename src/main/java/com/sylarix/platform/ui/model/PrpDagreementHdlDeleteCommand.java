/*
 * Deletes one PrpDagreementHdl record identified by a three-part key: agreement number, risk code
 * and handler code. The constructor stores all three, and executeCommand passes them in that order
 * to delete on a new BLPrpDagreementHdlFacade. The command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementHdlFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementHdlDeleteCommand extends BaseCommand{

  private String  stringAgreementNo;
  private String  stringRiskCode;
  private String  stringHandlerCode;

  public PrpDagreementHdlDeleteCommand(String stringAgreementNo,
      String stringRiskCode, String stringHandlerCode) throws Exception {
    this.stringAgreementNo =  stringAgreementNo;
    this.stringRiskCode =  stringRiskCode;
    this.stringHandlerCode =  stringHandlerCode;
  }

  private Object executeCommandStringStringStringImpl() throws Exception {
    BLPrpDagreementHdlFacade blPrpDagreementHdlFacade =
        new BLPrpDagreementHdlFacade();
    // All three keys are String, so a wrong order would still compile; keep agreement number, risk
    // code, handler code.
    blPrpDagreementHdlFacade.delete(stringAgreementNo, stringRiskCode,
        stringHandlerCode);
    return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;

    object = executeCommandStringStringStringImpl();

      return object;
  }
}
