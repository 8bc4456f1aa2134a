/*
 * Deletes PrpDagreementProcess records matching a conditions string by passing it to
 * deleteByConditions on a new BLPrpDagreementProcessFacade. executeCommand returns null, so a
 * failure is visible to the caller only as a thrown exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementProcessDeleteByConditionsCommand extends
    BaseCommand {

  private String stringConditions;

  public PrpDagreementProcessDeleteByConditionsCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementProcessFacade blprpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
    blprpDagreementProcessFacade.deleteByConditions(stringConditions);
    return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandStringImpl();

    return object;
  }
}
