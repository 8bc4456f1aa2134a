/*
 * Runs a paged PrpUserGrade query. The constructor stores conditions, page number and rows per
 * page. executeCommand passes them in that order to BLPrpUserGradeFacade.findByConditions and
 * returns its result directly.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpUserGrade的命令：经BLPrpUserGradeFacade.findByConditions执行
 */
public class PrpUserGradeFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * Page values are kept as given, with no bounds check. For example, pageNo 3 with rowsPerPage
     * 20 reaches the facade unchanged.
     */
    public PrpUserGradeFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpUserGradeFacade facade = new BLPrpUserGradeFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
