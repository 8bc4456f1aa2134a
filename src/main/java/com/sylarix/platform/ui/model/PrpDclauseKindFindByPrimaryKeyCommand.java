/*
 * Fetches the clause-kind record identified by risk code, clause type, kind code and related kind
 * code. The constructor stores the four codes, and executeCommand passes them to findByPrimaryKey
 * on a new BLPrpDclauseKindFacade. The result is returned as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindFindByPrimaryKeyCommand extends BaseCommand {

    private String stringClauseType;

    private String stringRelateKindCode;

    private String stringKindCode;

    private String stringRiskCode;

    public PrpDclauseKindFindByPrimaryKeyCommand(String riskCode,String clauseType,String kindCode,String relateKindCode) throws Exception {

        stringRiskCode=riskCode;
            stringClauseType=clauseType;
            stringKindCode=kindCode;
            stringRelateKindCode=relateKindCode;
    }

    private Object executeCommandStringStringStringStringImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      // The order here must follow the facade signature: risk, clause type, kind, related kind.
      // All four are Strings, so a mix-up compiles without error and looks up the wrong key.
      return facade.findByPrimaryKey(stringRiskCode,stringClauseType,stringKindCode,stringRelateKindCode);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringStringStringStringImpl();

    return object;
  }
}
