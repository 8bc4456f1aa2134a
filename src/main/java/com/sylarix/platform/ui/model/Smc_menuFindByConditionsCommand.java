/*
 * Runs a paged Smc_menu query. The conditions string, page number and rows per page are stored
 * unchanged. executeCommand forwards them in that order to BLSmc_menuFacade.findByConditions and
 * returns its result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSmc_menuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Smc_menu的命令：经BLSmc_menuFacade.findByConditions执行
 */
public class Smc_menuFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * Neither the condition text nor the paging numbers are checked or adjusted here.
     */
    public Smc_menuFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLSmc_menuFacade facade = new BLSmc_menuFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
