/*
 * Runs a conditions query for max-key-number records as a command object. A constructor captures
 * the arguments, and executeCommand later creates a fresh BLUtiMaxKeyNoFacade and forwards them to
 * it. Which constructor ran decides, through the type string, whether the unpaged or the paged
 * findByConditions overload is called.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoFindByConditionsCommand extends BaseCommand {
    /**
     * Names the private method that executeCommand dispatches to; each constructor sets it to one
     * of the two literals that executeCommand compares against.
     */
    private String type;
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    public UtiMaxKeyNoFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        return facade.findByConditions(stringConditions);
    }

    /**
     * Paged variant: the page number and rows per page are passed to the facade unchanged, with no
     * range check in this class.
     */
    public UtiMaxKeyNoFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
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
