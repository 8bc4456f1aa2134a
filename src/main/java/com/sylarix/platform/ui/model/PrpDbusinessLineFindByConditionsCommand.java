/*
 * Queries business-line records by a condition string, either all at once or one page at a time.
 * Each constructor stores its inputs plus a tag, and executeCommand uses that tag to pick the
 * matching facade call and returns the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDbusinessLineFindByConditionsCommand extends BaseCommand
{
  /**
   * Shared by both query variants and passed to the facade untouched.
   */
  private String stringConditions;

  /**
   * Used only by the paged variant; it stays 0 when the one-argument constructor is used.
   */
  private int intPageNo;

  private int intRowsPerPage;

  private String type;

  public PrpDbusinessLineFindByConditionsCommand(String conditions) throws Exception
  {
    // Must equal the literal compared in executeCommand, or execution ends in
    // UnsupportedOperationException.
    this.type = "executeCommandStringImpl";
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions);
    return resultObject;
  }

  public PrpDbusinessLineFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
  {
    // Selects the paged query. For example, (conds, 3, 50) sends page 3 with 50 rows per page to
    // the facade unaltered.
    this.type = "executeCommandStringintintImpl";
    this.stringConditions = conditions;
    this.intPageNo = pageNo;
    this.intRowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception
  {
    BLPrpDbusinessLineFacade facade = new BLPrpDbusinessLineFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions, this.intPageNo, this.intRowsPerPage);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    // String comparison on the tag decides the branch; the unpaged tag runs the one-argument
    // query.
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
        // Reached only if the tag matches neither literal, which the constructors shown never
        // produce.
        throw new UnsupportedOperationException(this.type);
      }return object;
    }

    return object;
  }
}
