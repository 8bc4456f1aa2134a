/*
 * Runs a one-argument query through the rate-condition facade's findByConditions3. The constructor
 * stores the condition string, and executeCommand passes it to a new facade and returns whatever
 * comes back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByConditions3Command extends BaseCommand {
    private String stringConditions;

    public PrpDrateCondFindByConditions3Command(String conditions) throws Exception {
        stringConditions=conditions;
    }

    /**
     * A new facade is built on every call, so nothing is kept between runs.
     */
    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        return blPrpDrateCond.findByConditions3(stringConditions);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
