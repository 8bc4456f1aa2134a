/*
 * Looks up one PrpDagreementHdl record by a three-part key: agreement number, risk code and
 * handler code. The constructor stores the three strings, and executeCommand hands them to
 * findByPrimaryKey on a new BLPrpDagreementHdlFacade and returns the result as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementHdlFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementHdlFindByPrimaryKeyCommand extends BaseCommand{

  private String  stringAgreementNo;
  private String  stringRiskCode;
  private String  stringHandlerCode;

  public PrpDagreementHdlFindByPrimaryKeyCommand(String stringAgreementNo,
      String stringRiskCode, String stringHandlerCode)
      throws Exception {
    this.stringAgreementNo =  stringAgreementNo;
    this.stringRiskCode =  stringRiskCode;
    this.stringHandlerCode =  stringHandlerCode;
  }

  private Object executeCommandStringStringStringImpl() throws Exception {
    BLPrpDagreementHdlFacade blPrpDagreementHdlFacade = new BLPrpDagreementHdlFacade();
    // The argument order must follow the facade's parameters; since all three are String, a swap
    // would compile and then query the wrong key.
    return blPrpDagreementHdlFacade.findByPrimaryKey(stringAgreementNo,
        stringRiskCode, stringHandlerCode);
  }

  public Object executeCommand() throws Exception {
    Object object = null;

    object = executeCommandStringStringStringImpl();

      return object;
  }
}
