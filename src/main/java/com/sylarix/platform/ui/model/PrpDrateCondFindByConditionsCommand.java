/*
 * Wraps a conditions query on the rate-condition facade as a command. Each constructor stores the
 * condition string, and optionally a page number and page size, then records a type tag.
 * executeCommand reads that tag to choose the facade call. A new facade is created on each run, so
 * only the constructor's fields carry state.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    /**
     * Variant tag set by each constructor; executeCommand throws UnsupportedOperationException for
     * any other value.
     */
    private String type;
    private int intPageNo;
    private int intRowsPerPage;

    public PrpDrateCondFindByConditionsCommand(String conditions) throws Exception {
        type="executeCommandStringImpl";
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        return blPrpDrateCond.findByConditions(stringConditions);
    }

    public PrpDrateCondFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception {
        type="executeCommandStringintintImpl";
        stringConditions=conditions;
        intPageNo=pageNo;
        intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        return blPrpDrateCond.findByConditions(stringConditions,intPageNo,intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        // After the one-argument constructor, intPageNo and intRowsPerPage stay 0, but only the
        // paged branch reads them.
        if(type.equals("executeCommandStringImpl"))
            object=executeCommandStringImpl();
        else if(type.equals("executeCommandStringintintImpl"))
            object=executeCommandStringintintImpl();
        else throw new UnsupportedOperationException(type);
        return object;
    }
}
