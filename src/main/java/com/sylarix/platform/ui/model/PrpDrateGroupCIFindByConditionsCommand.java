/*
 * Queries rate-group CI records by a conditions string, returning either all matches or one page.
 * The constructor used sets the type tag, and executeCommand tests that tag to choose
 * findByConditions or findByConditionsPaged. The facade's result is returned unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件查询PrpDrateGroupCIDto
 * 
 */
public class PrpDrateGroupCIFindByConditionsCommand extends BaseCommand {

    /**
     * Must equal one of the two literals tested in executeCommand, or execution throws.
     */
    private String type;

    private int rowsPerPage;

    private int pageNo;

    private String conditions;

    /**
     * Leaves pageNo and rowsPerPage at 0; only the paged path reads them.
     */
    public PrpDrateGroupCIFindByConditionsCommand(String conditions) throws Exception {
        this.type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    // 按条件查询.
    private Object findByConditions() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        return blPrpDrateGroupCIFacade.findByConditions(conditions);
    }

    public PrpDrateGroupCIFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    // 按条件简单查询--分页.
    private Object findByConditionsPaged() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        return blPrpDrateGroupCIFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        // The tests are exact, case-sensitive string matches. Any other tag ends in
        // UnsupportedOperationException with the tag as its message.
        if (type.equals("executeCommandStringImpl"))
            object = findByConditions();
        else if (type.equals("executeCommandStringintintImpl"))
            object = findByConditionsPaged();
        else
            throw new UnsupportedOperationException(type);
        return object;
    }
}
