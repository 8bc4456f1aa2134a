package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorValuationDelete</code> class which
 * execute the delete method of <code>BLPrpDAssessor(s)Valuation/code>
 *
 */
public class PrpDAssessorValuationDeleteCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     * @param code
     * @param year
     */
    public PrpDAssessorValuationDeleteCommand(String code, String year) throws Exception {
        this.code = code;
        this.year = year;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // The record is identified by code and year together, passed to the facade in that order.
        blPrpDAssessorValuationFacade.delete(code, year);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "delete"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Returns null whether or not a row was deleted. No result of the delete call is passed
        // back to the caller.
        Object object = null;
        object = executeCommandStringStringImpl();
        return object;
    }

    private String code;
    private String year; 
}
