/*
 * A command that carries a condition string, a page number and a rows-per-page count to
 * BLPrpDcarBandGroupFacade.findByConditions, and returns that call's result as an Object. All
 * three values are fixed at construction and passed on without checks, so page numbering and
 * limits are whatever the facade applies.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarBandGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDcarBandGroup的命令：经BLPrpDcarBandGroupFacade.findByConditions执行
 */
public class PrpDcarBandGroupFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    public PrpDcarBandGroupFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDcarBandGroupFacade facade = new BLPrpDcarBandGroupFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringintintImpl();
    }
}
