/*
 * Deletes unit customer records matching a conditions string through the unit customer facade; the
 * string is stored at construction and passed unchanged when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitDeleteByConditionsCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerUnitDeleteByConditionsCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerUnitDeleteByConditionsCommand(
        String conditions) throws Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerUnitFacade facade = new BLPrpDcustomerUnitFacade();
        // The conditions text reaches the facade as given, with no null or empty check here.
        facade.deleteByConditions(conditions);
        // Deletion has no result, so null is always returned.
        return null;
    }

    /**
     * executeCommand
     * @return Object
     * @throws Exception
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeImpl();
        return object;
    }
}
