/*
 * Counts the clause records that match a conditions string. executeCommand builds a
 * BLPrpDclauseFacade and calls getCount. It boxes the int result in an Integer so the value can
 * travel through the Object return type; for example, a count of 7 comes back as Integer 7.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseGetCountCommand extends BaseCommand {


    private String stringConditions;

    public PrpDclauseGetCountCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
