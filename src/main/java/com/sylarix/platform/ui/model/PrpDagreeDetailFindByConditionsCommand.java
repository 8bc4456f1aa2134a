/*
 * Runs a condition-string query through the facade, unpaged or paged, and returns its result as an
 * Object. The constructor used fixes the type marker, and executeCommand dispatches on that
 * marker, so each instance runs only the query its constructor chose.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeDetailFindByConditionsCommand extends BaseCommand {

    /**
     * Defaults to the unpaged helper's name, so the one-argument constructor needs no assignment.
     */
    private String type = "executeCommandStringImpl";

    /**
     * With the one-argument constructor, rowsPerPage and pageNo stay 0; only the paged helper
     * reads them.
     */
    private int rowsPerPage;

    private int pageNo;

    private String conditions;

    public PrpDagreeDetailFindByConditionsCommand(String conditions)
        throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        return facade.findByConditions(conditions);
    }

    public PrpDagreeDetailFindByConditionsCommand(String conditions,
                                                  int pageNo, int rowsPerPage)
        throws Exception {
        // Without this overwrite, executeCommand would take the unpaged branch and ignore the page
        // values.
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        return facade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        }
        else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        }
        else {
            // Reached only if type holds a name that neither branch matches.
            throw new UnsupportedOperationException(type);
        }

        return object;
    }
}
