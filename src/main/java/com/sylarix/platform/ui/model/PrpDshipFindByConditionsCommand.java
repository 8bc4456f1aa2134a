/*
 * Performs a paged PrpDship search. It stores the conditions and paging values at construction and
 * passes them unchanged to findByConditions on a new BLPrpDshipFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDship的命令：经BLPrpDshipFacade.findByConditions执行
 */
public class PrpDshipFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * There is no unpaged constructor here; for example, (cond, 2, 15) leads to
     * findByConditions(cond, 2, 15).
     */
    public PrpDshipFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDshipFacade facade = new BLPrpDshipFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
