/*
 * Runs a paged PrpDshortRate query. The constructor stores the condition string, page number and
 * rows per page. executeCommand forwards them in that order to
 * BLPrpDshortRateFacade.findByConditions and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshortRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDshortRate的命令：经BLPrpDshortRateFacade.findByConditions执行
 */
public class PrpDshortRateFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * No range check is made here. For example, pageNo 0 or rowsPerPage -1 reach the facade
     * exactly as passed.
     */
    public PrpDshortRateFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDshortRateFacade facade = new BLPrpDshortRateFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
