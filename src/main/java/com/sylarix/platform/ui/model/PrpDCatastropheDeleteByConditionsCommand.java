package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDCatastropheDeleteByConditionsCommand</code> class which
 * execute the deleteByConditions method of <code>BLPrpDCatastrophe/code>
 */
public class PrpDCatastropheDeleteByConditionsCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // The conditions string is passed through unchanged, so every record it matches is deleted
        // in one call.
        blPrpDCatastropheFacade.deleteByConditions(conditions);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "deleteByConditions"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Returns null. Only an exception tells the caller that the delete failed.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;  
}
