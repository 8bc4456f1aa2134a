/*
 * Looks up clause data by clause code through BLPrpDclauseFacade. The constructor keeps the code.
 * Each executeCommand call builds a fresh facade and returns whatever findByClauseCode gives,
 * typed only as Object, so the caller has to cast the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseFindByClauseCodeCommand extends BaseCommand {

    private String stringPrpDclauseClauseCode;

    public PrpDclauseFindByClauseCodeCommand(String prpDclauseClauseCode) throws Exception {

        stringPrpDclauseClauseCode=prpDclauseClauseCode;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      return facade.findByClauseCode(stringPrpDclauseClauseCode);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
