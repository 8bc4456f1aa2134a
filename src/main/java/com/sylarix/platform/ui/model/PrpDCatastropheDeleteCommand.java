package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDCatastropheDelete</code> class which
 * execute the delete method of <code>BLPrpDCatastrophe/code>
 *
 */
public class PrpDCatastropheDeleteCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     * @param catastropheCode
     */
    public PrpDCatastropheDeleteCommand(String catastropheCode) throws Exception {
        this.catastropheCode = catastropheCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // The catastrophe code alone identifies the record to delete.
        blPrpDCatastropheFacade.delete(catastropheCode);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "delete"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Returns null, and no result of the delete call is passed back to the caller.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String catastropheCode;
}
