/*
 * Runs findByConditionsDistinct on a newly built BLPrpDcodeFacade, using the conditions string
 * stored at construction. executeCommand returns the facade's result unchanged, typed as Object,
 * so the caller must cast it to the type the facade returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeFindByConditionsDistinctCommand extends BaseCommand {


    private String stringConditions;

    public PrpDcodeFindByConditionsDistinctCommand(String conditions) throws Exception {


        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      return facade.findByConditionsDistinct(stringConditions);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringImpl();

    return object;
  }
}
