/*
 * Looks up one property-area record by its area code. The constructor stores the code, and
 * executeCommand passes it to a new facade's findByPrimaryKey and returns that result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAreaFindByPrimaryKeyCommand extends BaseCommand {
    private String stringAreaCode;

    public PrpDpropertyAreaFindByPrimaryKeyCommand(String areaCode) throws Exception {
        stringAreaCode=areaCode;
    }

    /**
     * A new facade is built on every call, so nothing is cached between runs.
     */
    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDpropertyAreaFacade blPrpDpropertyArea = new BLPrpDpropertyAreaFacade();
        return blPrpDpropertyArea.findByPrimaryKey(stringAreaCode);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
