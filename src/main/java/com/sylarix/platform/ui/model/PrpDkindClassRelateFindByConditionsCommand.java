/*
 * Runs a lookup through BLPrpDkindClassRelateFacade as a command object. The constructor that is
 * used picks the query form by storing a marker string in type. executeCommand later compares that
 * marker and calls either findByConditions(conditions) or the paged findByConditions(conditions,
 * pageNo, rowsPerPage). A new facade is created on each run, and its result is returned as an
 * Object without change.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件查询记录Command
 */
public class PrpDkindClassRelateFindByConditionsCommand extends BaseCommand {

    /**
     * Names the private method that executeCommand dispatches to. Only the constructors assign it,
     * so it stays fixed for the life of the object.
     */
    private java.lang.String type;
    private int rowsPerPage;
    private int pageNo;

    private java.lang.String conditions;

    public PrpDkindClassRelateFindByConditionsCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.type = "executeCommandStringImpl";

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        return blPrpDkindClassRelateFacade.findByConditions(this.conditions);
    }

    public PrpDkindClassRelateFindByConditionsCommand(java.lang.String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        super();

        // For example, new PrpDkindClassRelateFindByConditionsCommand(c, 2, 20) leads
        // executeCommand to call findByConditions(c, 2, 20).
        this.type = "executeCommandStringintintImpl";

        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        return blPrpDkindClassRelateFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        // The comparisons must match the constructor literals exactly. Any other value throws
        // UnsupportedOperationException with the marker as its message.
        if (type.equals("executeCommandStringImpl"))
            queueResponse = executeCommandStringImpl();
        else if (type.equals("executeCommandStringintintImpl"))
            queueResponse = executeCommandStringintintImpl();
        else throw new UnsupportedOperationException(type);

        return queueResponse;
    }
}
