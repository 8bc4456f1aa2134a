/*
 * Runs a paged UtiUwLevel query. The condition string, page number and rows per page are stored as
 * given. executeCommand passes them in that order to a fresh BLUtiUwLevelFacade's findByConditions
 * and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUwLevel的命令：经BLUtiUwLevelFacade.findByConditions执行
 */
public class UtiUwLevelFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * No range checks are made. For example, pageNo 0 and rowsPerPage 0 are forwarded exactly as
     * passed.
     */
    public UtiUwLevelFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiUwLevelFacade facade = new BLUtiUwLevelFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
