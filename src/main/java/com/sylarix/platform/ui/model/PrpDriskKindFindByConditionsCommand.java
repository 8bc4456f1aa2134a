/*
 * Runs a paged PrpDriskKind search. The conditions, page number and rows per page are stored at
 * construction, then executeCommand passes them to findByConditions on a new BLPrpDriskKindFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskKind的命令：经BLPrpDriskKindFacade.findByConditions执行
 */
public class PrpDriskKindFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * Only this three-argument form exists, so every command of this class performs a paged query.
     * For example, (cond, 1, 30) yields findByConditions(cond, 1, 30).
     */
    public PrpDriskKindFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDriskKindFacade facade = new BLPrpDriskKindFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
