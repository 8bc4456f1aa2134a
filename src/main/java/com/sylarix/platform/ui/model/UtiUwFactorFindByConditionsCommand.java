/*
 * Queries factor records by a condition string, returning either the full match or a single page
 * of it. The constructor chosen sets the type field. executeCommand then uses that value to call
 * either findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage) on a
 * new BLUtiUwFactorFacade, returning the facade's result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorFindByConditionsCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String conditions;
    /**
     * Must equal one of the two literals checked in executeCommand. Each constructor sets it
     * before storing its other arguments.
     */
    private String type;
    /**
     * With the one-argument constructor, this field and rowsPerPage stay at 0, and that path never
     * reads them.
     */
    private int pageNo;
    private int rowsPerPage;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorFindByConditionsCommand(String conditions)throws Exception {
        type = "executeCommandStringImpl";
        this.conditions = conditions;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runFindByConditions() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        return facade.findByConditions(conditions);
    }


    public UtiUwFactorFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage)throws Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runFindByConditionsPaged() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        return facade.findByConditions(conditions, pageNo, rowsPerPage);
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        // For example, new UtiUwFactorFindByConditionsCommand(cond, 2, 20) sets the second type,
        // so the paged overload receives 2 and 20. Any unmatched type raises
        // UnsupportedOperationException carrying its value.
        if (type.equals("executeCommandStringImpl")) {
            result = runFindByConditions();
        } else if (type.equals("executeCommandStringintintImpl")) {
            result = runFindByConditionsPaged();
        } else 
            throw new UnsupportedOperationException(type); 

        return result;
    }


}
