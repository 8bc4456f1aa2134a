/*
 * Deletes the clause record identified by a clause code. The constructor stores the code, and
 * executeCommand builds a new BLPrpDclauseFacade and passes the code to its delete method. It
 * returns null once delete completes, and any exception from the facade reaches the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseDeleteCommand extends BaseCommand {

    private String stringClauseCode;

    public PrpDclauseDeleteCommand(String clauseCode) throws Exception {

        stringClauseCode=clauseCode;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      facade.delete(stringClauseCode);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
