/*
 * Runs a conditions query for menu records as a command object. The constructor that is used
 * records in type whether executeCommand will call the unpaged findByConditions or the paged one
 * on a fresh BLUtiMenuFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuFindByConditionsCommand extends BaseCommand {
    /**
     * Holds the name of the private implementation to call; it is compared by string equality in
     * executeCommand, so the literals in both places must match.
     */
    private String type;
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    public UtiMenuFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        return facade.findByConditions(stringConditions);
    }

    /**
     * Paged variant: the page number and rows per page reach the facade unchanged.
     */
    public UtiMenuFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            throw new UnsupportedOperationException(type);
        }

        return object;
    }
}
