/*
 * Finds car-family records by a condition string, whole or paged. A constructor records its inputs
 * and a tag naming the variant, and executeCommand dispatches on that tag to the matching facade
 * query, returning the result untouched.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyFindByConditionsCommand extends BaseCommand
{
  private String stringConditions;

  /**
   * Relevant only to the paged variant; it stays at its default 0 when the single-argument
   * constructor is used.
   */
  private int intPageNo;

  private int intRowsPerPage;

  private String type;

  public PrpDcarFamilyFindByConditionsCommand(String conditions) throws Exception
  {
    // This literal is compared in executeCommand; changing it here alone makes every execution
    // throw.
    this.type = "executeCommandStringImpl";
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions);
    return resultObject;
  }

  public PrpDcarFamilyFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
  {
    // Chooses the paged query. For example, (conds, 1, 10) asks the facade for page 1 with 10
    // rows, with no bounds check here.
    this.type = "executeCommandStringintintImpl";
    this.stringConditions = conditions;
    this.intPageNo = pageNo;
    this.intRowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions, this.intPageNo, this.intRowsPerPage);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    // The tag decides the path; only the two literals set by the constructors lead to a query.
    if (this.type.equals("executeCommandStringImpl")) {
      object = executeCommandStringImpl();
    }
    else
    {
      if (this.type.equals("executeCommandStringintintImpl")) {
        object = executeCommandStringintintImpl();
      }
      else
      {
        // Unreachable with the constructors shown, since each one assigns a recognised tag.
        throw new UnsupportedOperationException(this.type);
      }return object;
    }

    return object;
  }
}
