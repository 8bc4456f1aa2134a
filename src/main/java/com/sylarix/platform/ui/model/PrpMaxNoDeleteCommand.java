/*
 * Deletes one record keyed by group number, table name and max number. The constructor stores the
 * three strings, and executeCommand passes them in that order to delete on a new BLPrpMaxNoFacade,
 * returning null because there is no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpMaxNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpMaxNoDeleteCommand extends BaseCommand{
  private String stringGroupNo;
  private String stringTableName;
  private String stringMaxNo;

  public PrpMaxNoDeleteCommand(String groupNo,String tableName,String maxNo)
  throws Exception{
     stringGroupNo = groupNo;
     stringTableName = tableName;
     stringMaxNo = maxNo;
  }

  private Object executeCommandStringStringStringImpl()
  throws Exception{
    BLPrpMaxNoFacade facade = new BLPrpMaxNoFacade();
    facade.delete(stringGroupNo,stringTableName,stringMaxNo);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringStringImpl();
    return object;
  }
}
