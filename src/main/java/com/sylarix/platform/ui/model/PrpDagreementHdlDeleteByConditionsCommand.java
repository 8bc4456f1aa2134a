/*
 * Deletes PrpDagreementHdl records that match a conditions string by passing it to
 * deleteByConditions on a new BLPrpDagreementHdlFacade. executeCommand returns null, so a caller
 * learns of failure only through a thrown exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementHdlFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementHdlDeleteByConditionsCommand extends BaseCommand{

  private String stringConditions;

  public PrpDagreementHdlDeleteByConditionsCommand(String conditions)  throws Exception {
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    // The local variable has the same spelling as its class, so the call on the next line goes
    // through the instance, not a static member.
    BLPrpDagreementHdlFacade BLPrpDagreementHdlFacade = new BLPrpDagreementHdlFacade();
    BLPrpDagreementHdlFacade.deleteByConditions(stringConditions);
    return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
