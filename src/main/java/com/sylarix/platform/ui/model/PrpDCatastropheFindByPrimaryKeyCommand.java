package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>FindByPrimaryKey</code> class which execute
 *  the findByPrimaryKey method of <code>PrpDCatastrophe</code>
 */
public class PrpDCatastropheFindByPrimaryKeyCommand extends BaseCommand {

    /**
     * Constructor method for the class.
     * 
     * @param catastropheCode
     */
    public PrpDCatastropheFindByPrimaryKeyCommand(String catastropheCode)  throws Exception {
        this.catastropheCode = catastropheCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // The catastrophe code is the single key for this lookup.
        return blPrpDCatastropheFacade.findByPrimaryKey(catastropheCode);
    }

    /** 
     * Default execute method, always execute DAO "findByPrimaryKey"
     * @return <code>PrpDCatastrophe</code>
     */
    public Object executeCommand() throws Exception {
        // The facade's result is returned as Object, so callers must cast it to the record type.
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String catastropheCode; 
}
