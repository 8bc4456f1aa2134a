package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorValuationDeleteByConditionsCommand</code> class which
 * execute the deleteByConditions method of <code>BLPrpDAssessor(s)Valuation/code>
 */
public class PrpDAssessorValuationDeleteByConditionsCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorValuationDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // The conditions string is passed through unchanged, so every row it matches is removed in
        // one call.
        blPrpDAssessorValuationFacade.deleteByConditions(conditions);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "deleteByConditions"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Returns null. Success is signalled only by the absence of an exception, since nothing
        // here catches one.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;  
}
