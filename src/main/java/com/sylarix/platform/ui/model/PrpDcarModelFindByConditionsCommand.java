/*
 * Queries PrpDcarModel records by a condition string, either in full or one page at a time. Each
 * constructor stores in type the name of the private method it needs. executeCommand matches that
 * tag to choose the facade call and returns its result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelFindByConditionsCommand extends BaseCommand {

    /**
     * Dispatch tag set by both constructors, so it is never null when executeCommand compares it.
     */
    private String type;
    private String conditions;
    /**
     * pageNo and rowsPerPage stay zero after the single-argument constructor, and that path never
     * reads them.
     */
    private int pageNo;
    private int rowsPerPage;

    public PrpDcarModelFindByConditionsCommand(String conditions) throws Exception {
        this.type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        return blPrpDcarModelFacade.findByConditions(conditions);
    }

    /**
     * For example, ("x", 3, 50) selects the paged variant, so executeCommand asks the facade for
     * page 3 with 50 rows.
     */
    public PrpDcarModelFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        return blPrpDcarModelFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            // Any tag other than the two the constructors set ends here, with the tag as the
            // exception message.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }

}
