/*
 * Searches PrpDrisk records through BLPrpDriskFacade.findByConditions, unpaged or paged according
 * to the constructor chosen. The constructor stores a marker in type, and executeCommand compares
 * it with the same literal strings to reach one of the two private methods, each creating its own
 * facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrisk的命令：经BLPrpDriskFacade.findByConditions执行
 */
public class PrpDriskFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;
    private String type;

    /**
     * Sets only the condition; the paging fields remain 0 and the unpaged path ignores them.
     */
    public PrpDriskFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        return facade.findByConditions(stringConditions);
    }

    public PrpDriskFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        // Example: built as (cond), this branch returns findByConditions(cond); built as (cond, 4,
        // 20), the next branch returns findByConditions(cond, 4, 20).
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
