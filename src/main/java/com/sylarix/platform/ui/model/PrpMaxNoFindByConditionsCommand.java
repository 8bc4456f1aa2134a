/*
 * Queries records through BLPrpMaxNoFacade by a condition string, either returning all matches or
 * one page. The constructor chosen writes the matching private method's name into type.
 * executeCommand branches on that name, calling findByConditions with or without the stored page
 * number and rows per page.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpMaxNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpMaxNoFindByConditionsCommand extends BaseCommand{
  /**
   * Anything other than the two names set by the constructors makes executeCommand throw
   * UnsupportedOperationException.
   */
  private String type;

  private String stringConditions;
  /**
   * These remain 0 with the one-argument constructor and are read only in the paged branch.
   */
  private int intPageNo;
  private int intRowsPerPage;

  public PrpMaxNoFindByConditionsCommand(String conditions)
  throws Exception{
     type = "executeCommandStringImpl";
     stringConditions = conditions;
  }

  private Object executeCommandStringImpl()
  throws Exception{
    BLPrpMaxNoFacade facade = new BLPrpMaxNoFacade();
    return  (Object)facade.findByConditions(stringConditions);

  }

  public PrpMaxNoFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)
  throws Exception{
     type = "executeCommandStringintintImpl";
     stringConditions = conditions;
     intPageNo = pageNo;
     intRowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl()
  throws Exception{
    BLPrpMaxNoFacade facade = new BLPrpMaxNoFacade();
    return  (Object)facade.findByConditions(stringConditions,intPageNo,intRowsPerPage);

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;
    if(type.equals("executeCommandStringImpl")) {
      object = executeCommandStringImpl();
    } else if(type.equals("executeCommandStringintintImpl")) {
      object = executeCommandStringintintImpl();
    } else {
      throw new java.lang.UnsupportedOperationException(type);
    }

    return object;
  }
}
