/*
 * Searches PrpDriskConfig records through BLPrpDriskConfigFacade, with or without paging depending
 * on the constructor used. Each constructor stores a marker in type, and executeCommand compares
 * it against the same two strings to choose a private method. That method creates a facade and
 * returns the result of the matching findByConditions overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskConfig的命令：经BLPrpDriskConfigFacade.findByConditions执行
 */
public class PrpDriskConfigFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;
    private String type;

    public PrpDriskConfigFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        return facade.findByConditions(stringConditions);
    }

    /**
     * Example: (cond, 2, 25) stores the paged marker, so execution calls findByConditions(cond, 2,
     * 25).
     */
    public PrpDriskConfigFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            // Reached only if type holds neither marker, which happens if a constructor string and
            // its comparison here drift apart.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }
}
