/*
 * Runs a paged PrpTask query. The condition string, page number and page size are stored
 * unchanged, nulls included. On execution they go in that order to a new BLPrpTaskFacade's
 * findByConditions, and its result is returned as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpTask的命令：经BLPrpTaskFacade.findByConditions执行
 */
public class PrpTaskFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    public PrpTaskFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    /**
     * A new facade is created per run, so the same command can be executed repeatedly with
     * identical arguments.
     */
    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpTaskFacade facade = new BLPrpTaskFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
