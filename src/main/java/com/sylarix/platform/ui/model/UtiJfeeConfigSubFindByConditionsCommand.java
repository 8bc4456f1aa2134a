/*
 * Runs a paged UtiJfeeConfigSub query. The condition string, page number and rows per page are
 * kept unchanged. executeCommand forwards them in that order to a new BLUtiJfeeConfigSubFacade's
 * findByConditions and returns the result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigSubFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigSub的命令：经BLUtiJfeeConfigSubFacade.findByConditions执行
 */
public class UtiJfeeConfigSubFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * No bounds or null checks are made. For example, pageNo -1 is stored and forwarded exactly.
     */
    public UtiJfeeConfigSubFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiJfeeConfigSubFacade facade = new BLUtiJfeeConfigSubFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
