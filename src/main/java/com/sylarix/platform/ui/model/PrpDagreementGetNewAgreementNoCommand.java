/*
 * Asks a new BLPrpDagreementFacade for a new agreement number based on the agent code given at
 * construction. The code passes that code through unchanged and returns the facade's
 * getNewAgreementNo result as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementGetNewAgreementNoCommand extends BaseCommand {

  private String stringAgentCode;

  public PrpDagreementGetNewAgreementNoCommand(String agentCode) throws Exception {
    this.stringAgentCode = agentCode;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    return blPrpDagreementFacade.getNewAgreementNo(stringAgentCode);
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
      return object;
  }
}
