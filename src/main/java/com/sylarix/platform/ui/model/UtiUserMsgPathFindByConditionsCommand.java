/*
 * Runs a paged UtiUserMsgPath query. The constructor stores the condition string, page number and
 * rows per page. executeCommand passes them in that order to a new BLUtiUserMsgPathFacade's
 * findByConditions and returns its result directly.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserMsgPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUserMsgPath的命令：经BLUtiUserMsgPathFacade.findByConditions执行
 */
public class UtiUserMsgPathFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * Arguments are stored as given; nothing here limits page size or rejects a null condition.
     */
    public UtiUserMsgPathFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiUserMsgPathFacade facade = new BLUtiUserMsgPathFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
