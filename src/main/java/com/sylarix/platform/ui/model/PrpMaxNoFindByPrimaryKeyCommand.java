/*
 * Fetches one record by group number, table name and max number. executeCommand passes the three
 * stored strings, in constructor order, to findByPrimaryKey on a new BLPrpMaxNoFacade and returns
 * whatever comes back, typed only as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpMaxNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpMaxNoFindByPrimaryKeyCommand extends BaseCommand{
  private String stringGroupNo;
  private String stringTableName;
  private String stringMaxNo;

  public PrpMaxNoFindByPrimaryKeyCommand(String groupNo,String tableName,String maxNo)
  throws Exception{
     stringGroupNo = groupNo;
     stringTableName = tableName;
     stringMaxNo = maxNo;
  }

  private Object executeCommandStringStringStringImpl()
  throws Exception{
    BLPrpMaxNoFacade facade = new BLPrpMaxNoFacade();
    return  (Object)facade.findByPrimaryKey(stringGroupNo,stringTableName,stringMaxNo);

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringStringImpl();
    return object;
  }
}
