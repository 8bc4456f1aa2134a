package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorValuationGetCountCommand</code> class which execute 
 * the getCount method of <code>BLPrpDAssessor(s)Valuation/code>
 */
public class PrpDAssessorValuationGetCountCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorValuationGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // The primitive count is boxed into an Integer because executeCommand returns Object, so
        // callers must cast it back.
        return new Integer(blPrpDAssessorValuationFacade.getCount(conditions));
    }

    /** 
     * Default execute method, always execute DAO "getCount".
     * @return the count as an <code>Integer</code>
     */
    public Object executeCommand() throws Exception {
        // There is a single query shape, so this command needs no type dispatch.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;  
}
