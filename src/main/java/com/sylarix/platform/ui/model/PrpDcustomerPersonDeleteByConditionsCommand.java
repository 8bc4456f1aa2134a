/*
 * Deletes personal customer records matching a conditions string through the personal customer
 * facade; the string is stored at construction and used unchanged when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonDeleteByConditionsCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerPersonDeleteByConditionsCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerPersonDeleteByConditionsCommand(
        String conditions) throws Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        // The conditions are passed on as given, with no null or empty check in this class.
        facade.deleteByConditions(conditions);
        // A delete has no result, so null is always returned.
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
