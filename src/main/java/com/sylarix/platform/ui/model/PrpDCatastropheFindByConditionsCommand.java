/*
 * Forwards a conditions query to BLPrpDCatastropheFacade as a command that can be executed later.
 * The constructor used decides the mode: the single-argument one tags the command for a plain
 * findByConditions call, and the three-argument one tags it for the paged call with page number
 * and rows per page. executeCommand dispatches on that tag and returns whatever the facade gives
 * back, without casting or checking it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>FindByConditionsCommand</code> class which execute
 * the findByConditions method of <code>BLPrpDCatastrophe/code>
 */
public class PrpDCatastropheFindByConditionsCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheFindByConditionsCommand(String conditions) throws Exception {
        // Without this assignment type would be null, and executeCommand would throw
        // NullPointerException at type.equals.
        type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        return blPrpDCatastropheFacade.findByConditions(conditions);
    }

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        return blPrpDCatastropheFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    /** 
     * Default execute method, always execute DAO "findByConditions"
     * @return the queryset of <code>BLPrpDCatastrophe/code>
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            // Reached only when the tag matches neither literal. The tag text becomes the
            // exception message.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }

    private String type;
    private String conditions;
    private int pageNo;
    private int rowsPerPage; 
}
