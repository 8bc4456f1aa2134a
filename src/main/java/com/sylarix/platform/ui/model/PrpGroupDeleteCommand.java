/*
 * Deletes one group record keyed by group number and sub-group number. The constructor keeps both
 * values, and executeCommand passes them in that order to delete on a new BLPrpGroupFacade,
 * returning null because the call gives back nothing.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpGroupDeleteCommand extends BaseCommand{
  private String stringGroupNo;
  private String stringSubGroupNo;

  public PrpGroupDeleteCommand(String groupNo,String subGroupNo)
  throws Exception{
     stringGroupNo = groupNo;
     stringSubGroupNo = subGroupNo;
  }

  private Object executeCommandStringStringImpl()
  throws Exception{
    BLPrpGroupFacade facade = new BLPrpGroupFacade();
    facade.delete(stringGroupNo,stringSubGroupNo);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringImpl();
    return object;
  }
}
