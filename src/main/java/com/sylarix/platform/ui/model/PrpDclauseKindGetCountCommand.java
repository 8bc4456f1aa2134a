/*
 * Counts the clause-kind records that match a conditions string. executeCommand creates a
 * BLPrpDclauseKindFacade and calls getCount. It wraps the int in an Integer so it can be returned
 * as Object; for example, 0 matches yields Integer 0.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindGetCountCommand extends BaseCommand {


    private String stringConditions;

    public PrpDclauseKindGetCountCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
