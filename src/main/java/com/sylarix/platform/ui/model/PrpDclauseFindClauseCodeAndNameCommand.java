/*
 * Queries clause codes and names that match a conditions string. The constructor keeps the string,
 * and executeCommand passes it as is to findClauseCodeAndName on a newly built BLPrpDclauseFacade.
 * That result is returned unchanged, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseFindClauseCodeAndNameCommand extends BaseCommand {

    private String stringConditions;

    public PrpDclauseFindClauseCodeAndNameCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      return facade.findClauseCodeAndName(stringConditions);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
