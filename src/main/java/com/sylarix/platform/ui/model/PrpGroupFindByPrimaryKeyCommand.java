/*
 * Fetches one group record by group number and sub-group number. executeCommand hands the stored
 * pair, in that order, to findByPrimaryKey on a new BLPrpGroupFacade and returns the result as an
 * Object that the caller must cast back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpGroupFindByPrimaryKeyCommand extends BaseCommand{
  private String stringGroupNo;
  private String stringSubGroupNo;

  public PrpGroupFindByPrimaryKeyCommand(String groupNo,String subGroupNo)
  throws Exception{
     stringGroupNo = groupNo;
     stringSubGroupNo = subGroupNo;
  }

  private Object executeCommandStringStringImpl()
  throws Exception{
    BLPrpGroupFacade facade = new BLPrpGroupFacade();
    return  (Object)facade.findByPrimaryKey(stringGroupNo,stringSubGroupNo);

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringImpl();
    return object;
  }
}
