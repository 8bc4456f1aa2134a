package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDCatastropheGetCountCommand</code> class which execute 
 * the getCount method of <code>BLPrpDCatastrophe/code>
 */
public class PrpDCatastropheGetCountCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // The primitive count is boxed into an Integer because executeCommand returns Object, so
        // callers cast it back.
        return new Integer(blPrpDCatastropheFacade.getCount(conditions));
    }

    /** 
     * Default execute method, always execute DAO "getCount".
     * @return the count as an <code>Integer</code>
     */
    public Object executeCommand() throws Exception {
        // There is only one query shape, so this command needs no type dispatch.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;  
}
