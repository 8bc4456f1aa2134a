/*
 * Queries BLPrpDkindClauseFacade as a command that supports two forms. The one-argument
 * constructor selects the plain findByConditions(conditions), and the three-argument constructor
 * selects findByConditions(conditions, pageNo, rowsPerPage). The choice is stored as a marker in
 * type and read back by executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseFindByConditionsCommand extends BaseCommand {

    /**
     * This marker is assigned only in the constructors and is compared by exact string equality in
     * executeCommand.
     */
    private java.lang.String type;
    private int rowsPerPage;
    /**
     * The paging fields are set only by the three-argument constructor and are read only on the
     * paged path.
     */
    private int pageNo;

    private java.lang.String conditions;

    public PrpDkindClauseFindByConditionsCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.type = "executeCommandStringImpl";

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        return blPrpDkindClauseFacade.findByConditions(this.conditions);
    }

    public PrpDkindClauseFindByConditionsCommand(java.lang.String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        super();

        // For example, new PrpDkindClauseFindByConditionsCommand(c, 1, 50) makes executeCommand
        // call findByConditions(c, 1, 50). Note that pageNo comes before rowsPerPage.
        this.type = "executeCommandStringintintImpl";

        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        return blPrpDkindClauseFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        // An unknown marker throws UnsupportedOperationException instead of returning null.
        if (type.equals("executeCommandStringImpl"))
            queueResponse = executeCommandStringImpl();
        else if (type.equals("executeCommandStringintintImpl"))
            queueResponse = executeCommandStringintintImpl();
        else throw new UnsupportedOperationException(type);

        return queueResponse;
    }
}
