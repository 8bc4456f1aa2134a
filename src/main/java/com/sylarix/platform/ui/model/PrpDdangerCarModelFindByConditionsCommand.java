/*
 * Wraps one paged PrpDdangerCarModel search as a command. The constructor stores the condition
 * text and paging values, and executeCommand later forwards them unchanged to findByConditions on
 * a new BLPrpDdangerCarModelFacade and returns that result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDdangerCarModel的命令：经BLPrpDdangerCarModelFacade.findByConditions执行
 */
public class PrpDdangerCarModelFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    public PrpDdangerCarModelFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    /**
     * A new facade is created on each call, so repeated executions share no facade instance; any
     * exception it throws propagates unchanged.
     */
    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDdangerCarModelFacade facade = new BLPrpDdangerCarModelFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
