/*
 * Deletes the code records that match a conditions string, using
 * BLPrpDcodeFacade.deleteByConditions. The constructor stores the string as given. executeCommand
 * builds a new facade, runs the delete, and returns null, while exceptions from the facade
 * propagate.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeDeleteByConditionsCommand extends BaseCommand {


    private String stringConditions;

    public PrpDcodeDeleteByConditionsCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      facade.deleteByConditions(stringConditions);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
