/*
 * Runs a paged UtiJfeeConfigMain query. The constructor stores the condition string, page number
 * and rows per page. executeCommand forwards them in that order to a new
 * BLUtiJfeeConfigMainFacade's findByConditions and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigMain的命令：经BLUtiJfeeConfigMainFacade.findByConditions执行
 */
public class UtiJfeeConfigMainFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * Values are stored without checks. For example, rowsPerPage 0 or a null conditions string
     * reach the facade as given.
     */
    public UtiJfeeConfigMainFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
