/*
 * Runs a conditions-based lookup of article records as a command object. A constructor stores the
 * query inputs together with a tag naming the variant to run. executeCommand later reads that tag,
 * calls the matching facade query and returns its result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleFindByConditionsCommand extends BaseCommand
{
  /**
   * Condition text passed unchanged to the facade; both constructors set it.
   */
  private String stringConditions;

  private int intPageNo;

  private int intRowsPerPage;

  private String type;

  public PrpDarticleFindByConditionsCommand(String conditions) throws Exception
  {
    // This literal must match the one tested in executeCommand; renaming only one side makes
    // execution throw UnsupportedOperationException.
    this.type = "executeCommandStringImpl";
    this.stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDarticleFacade facade = new BLPrpDarticleFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions);
    return resultObject;
  }

  public PrpDarticleFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
  {
    // Selects the paged query. Page number and rows per page reach the facade exactly as given,
    // with no range check here.
    this.type = "executeCommandStringintintImpl";
    this.stringConditions = conditions;
    this.intPageNo = pageNo;
    this.intRowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception
  {
    BLPrpDarticleFacade facade = new BLPrpDarticleFacade();
    Object resultObject = null;

    resultObject = facade.findByConditions(this.stringConditions, this.intPageNo, this.intRowsPerPage);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    // Dispatch on the tag. For example, a command built with (conds, 2, 20) carries the paged tag,
    // skips this branch and runs the three-argument query.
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
        // Guard for a tag that neither constructor sets; with the two constructors shown it is not
        // reached.
        throw new UnsupportedOperationException(this.type);
      }return object;
    }

    return object;
  }
}
