package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorRelationGetCountCommand</code> class which execute 
 * the getCount method of <code>BLPrpDAssessorRelation(s)</code>
 */
public class PrpDAssessorRelationGetCountCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorRelationGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        // The primitive count is boxed into an Integer because executeCommand returns Object, so
        // callers must cast the result back.
        return new Integer(blPrpDAssessorRelationFacade.getCount(conditions));
    }

    /** 
     * Default execute method, always execute DAO "getCount".
     * @return the count as an <code>Integer</code>
     */
    public Object executeCommand() throws Exception {
        // Only one query shape exists here, so no type dispatch is needed.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;  
}
