/*
 * Runs a conditions query against BLPrpDAssessorRelationFacade as a command object, either unpaged
 * or paged. Each constructor stores its arguments plus a tag naming the private method to run, and
 * executeCommand later compares that tag and calls the matching method. That method builds a new
 * facade and returns the facade's result unchanged. Construction must therefore come before
 * execution, and whether the query is paged is fixed when the command is built.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>FindByConditionsCommand</code> class which execute
 * the findByConditions method of <code>BLPrpDAssessorRelation(s)/code>
 */
public class PrpDAssessorRelationFindByConditionsCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorRelationFindByConditionsCommand(String conditions) throws Exception {
        // The tag must match the string tested in executeCommand exactly, or execution ends in
        // UnsupportedOperationException.
        type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        return blPrpDAssessorRelationFacade.findByConditions(conditions);
    }

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorRelationFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        // Both paging values are passed to the facade untouched. With the one-argument constructor
        // they keep Java's default of 0 and are never read.
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        return blPrpDAssessorRelationFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    /** 
     * Default execute method, always execute DAO "findByConditions"
     * @return the queryset of <code>BLPrpDAssessorRelation(s)</code>
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            throw new UnsupportedOperationException(type);
        }
        return object;
    }

    private String type;
    private String conditions;
    private int pageNo;
    private int rowsPerPage; 
}
