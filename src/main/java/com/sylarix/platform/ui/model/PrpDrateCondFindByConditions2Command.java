/*
 * Runs a paged query through the rate-condition facade's findByConditions2. The constructor stores
 * the condition string, page number and page size, and executeCommand passes all three to a new
 * facade and returns its result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByConditions2Command extends BaseCommand {
    private String stringConditions;
    private int intPageNo;
    private int intRowsPerPage;

    /**
     * No range check is made here, so a zero or negative page value goes straight to the facade.
     */
    public PrpDrateCondFindByConditions2Command(String conditions,int pageNo,int rowsPerPage) throws Exception {
        stringConditions=conditions;
        intPageNo=pageNo;
        intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        return blPrpDrateCond.findByConditions2(stringConditions,intPageNo,intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringintintImpl();
        return object;
    }
}
