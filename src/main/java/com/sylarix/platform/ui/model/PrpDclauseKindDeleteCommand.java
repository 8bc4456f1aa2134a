/*
 * Deletes the clause-kind record keyed by four codes: risk code, clause type, kind code and
 * related kind code. The constructor takes the codes in that order. executeCommand forwards them
 * in the same order to BLPrpDclauseKindFacade.delete and returns null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindDeleteCommand extends BaseCommand {

    private String stringClauseType;

    private String stringRelateKindCode;

    private String stringKindCode;

    private String stringRiskCode;

    public PrpDclauseKindDeleteCommand(String riskCode,String clauseType,String kindCode,String relateKindCode) throws Exception {

        stringRiskCode=riskCode;
            stringClauseType=clauseType;
            stringKindCode=kindCode;
            stringRelateKindCode=relateKindCode;
    }

    private Object executeCommandStringStringStringStringImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      // The argument order has to match the facade's delete signature. All four values are
      // Strings, so a swapped pair would still compile and would target a different key.
      facade.delete(stringRiskCode,stringClauseType,stringKindCode,stringRelateKindCode);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringStringStringStringImpl();

    return object;
  }
}
