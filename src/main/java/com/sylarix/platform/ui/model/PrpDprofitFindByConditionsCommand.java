/*
 * Runs a condition-string query on BLPrpDprofitFacade in either an unpaged or a paged form. Each
 * constructor stores its arguments and tags the form in type. executeCommand then dispatches on
 * type to the matching findByConditions overload and returns its result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitFindByConditionsCommand extends BaseCommand {
  /**
   * Must hold exactly one of the two literals compared in executeCommand. A mismatch after an edit
   * sends that constructor's commands to the throwing else branch.
   */
  private String type;
  /**
   * Read only on the paged path. The single-argument constructor leaves this field and pageNo at
   * 0.
   */
  private int rowsPerPage;
  private int pageNo;
  
  private String conditions;
  
  public PrpDprofitFindByConditionsCommand(String conditions) throws Exception {
    this.type = "executeCommandStringImpl";
    this.conditions = conditions;
  }
  
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    return blPrpDprofitFacade.findByConditions( this.conditions );
  }
  
  public PrpDprofitFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
    this.type = "executeCommandStringintintImpl";
    
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }
  
  private Object executeCommandStringintintImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    return blPrpDprofitFacade.findByConditions( this.conditions, this.pageNo, this.rowsPerPage );
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    if ( type.equals( "executeCommandStringImpl" ) ) {
      object = this.executeCommandStringImpl();
    } else if ( type.equals( "executeCommandStringintintImpl" ) ) {
    	object = this.executeCommandStringintintImpl();
    } else {
      throw new UnsupportedOperationException( type );
    }
    return object;
  }
}
