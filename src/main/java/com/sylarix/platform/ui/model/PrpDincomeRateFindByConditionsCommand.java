/*
 * Runs a PrpDincomeRate search through BLPrpDincomeRateFacade, unpaged or paged depending on which
 * constructor built the command. Each constructor stores a marker in type, and executeCommand
 * later matches that marker to pick the private method and the findByConditions overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDincomeRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDincomeRate的命令：经BLPrpDincomeRateFacade.findByConditions执行
 */
public class PrpDincomeRateFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;
    /**
     * Set by both constructors, so it is never null when executeCommand reads it.
     */
    private String type;

    public PrpDincomeRateFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDincomeRateFacade facade = new BLPrpDincomeRateFacade();
        return facade.findByConditions(stringConditions);
    }

    public PrpDincomeRateFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDincomeRateFacade facade = new BLPrpDincomeRateFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        // The markers compared here must equal the constructor strings exactly. For example, a
        // command built with (cond, 3, 50) runs findByConditions(cond, 3, 50), while an unmatched
        // marker ends in UnsupportedOperationException.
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
