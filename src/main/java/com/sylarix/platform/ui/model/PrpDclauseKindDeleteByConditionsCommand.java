/*
 * Deletes the clause-kind records that match a conditions string, using
 * BLPrpDclauseKindFacade.deleteByConditions. The string is stored at construction and passed on
 * unchanged. executeCommand returns null once the call completes, and any exception from the
 * facade propagates.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindDeleteByConditionsCommand extends BaseCommand {


    private String stringConditions;

    public PrpDclauseKindDeleteByConditionsCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      facade.deleteByConditions(stringConditions);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
