/*
 * Runs a code-table conditions query on BLPrpDcodeFacade, either unpaged or one page at a time.
 * The chosen constructor stores its arguments and puts the name of its matching private method in
 * type. executeCommand tests that string to pick the findByConditions overload, building a new
 * facade each time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeFindByConditionsCommand extends BaseCommand {

    // name of the implementation that executeCommand dispatches to, set by the constructor used
    private String type;

    private int intRowsPerPage;

    private int intPageNo;

    private String stringConditions;

    public PrpDcodeFindByConditionsCommand(String conditions) throws Exception {

      this.type = "executeCommandStringImpl";
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      return facade.findByConditions(stringConditions);
    }

    /**
     * This is the paged form. pageNo and rowsPerPage are forwarded exactly as given, and no check
     * on them happens here.
     */
    public PrpDcodeFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception {

      this.type = "executeCommandStringintintImpl";
        stringConditions=conditions;
            intPageNo=pageNo;
            intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      return facade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

    if(type.equals("executeCommandStringImpl") ) {
            object = executeCommandStringImpl();
    } 
        else  if(type.equals("executeCommandStringintintImpl") ) {
            object = executeCommandStringintintImpl();
    } 
        else{
            // Both constructors shown set type to one of the names tested above, so only another
            // assignment of type could lead here.
            throw new UnsupportedOperationException(type);
    } 
    return object;
  }
}
