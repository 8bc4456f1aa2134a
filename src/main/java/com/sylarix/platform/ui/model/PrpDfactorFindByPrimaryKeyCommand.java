/*
 * Defers a single-record lookup on the factor facade. The constructor keeps the key string, and
 * executeCommand builds a new facade and returns whatever findByPrimaryKey gives for that key.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfactorFindByPrimaryKeyCommand extends BaseCommand{

    public PrpDfactorFindByPrimaryKeyCommand (String factoryCode) throws Exception {
        stringFactoryCode=factoryCode;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDfactorFacade facade = new BLPrpDfactorFacade();
    
        return facade.findByPrimaryKey(stringFactoryCode);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringImpl();
        return object;
    }

    private String stringFactoryCode;
}
