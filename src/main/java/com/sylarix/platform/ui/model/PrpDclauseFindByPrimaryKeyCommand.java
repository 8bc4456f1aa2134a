/*
 * Fetches the clause keyed by a clause code. The constructor stores the code, and executeCommand
 * hands it to findByPrimaryKey on a newly built BLPrpDclauseFacade. The facade's result is
 * returned unchanged as Object, and the caller must cast it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseFindByPrimaryKeyCommand extends BaseCommand {

    private String stringClauseCode;

    public PrpDclauseFindByPrimaryKeyCommand(String clauseCode) throws Exception {

        stringClauseCode=clauseCode;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      return facade.findByPrimaryKey(stringClauseCode);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
