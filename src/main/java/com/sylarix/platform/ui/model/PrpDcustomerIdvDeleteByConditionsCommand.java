/*
 * Deletes individual customer records that match a conditions string through the individual
 * customer facade; the string is stored at construction and passed unchanged when executeCommand
 * runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvDeleteByConditionsCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerIdvDeleteByConditionsCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerIdvDeleteByConditionsCommand(
        String conditions) throws Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        // The conditions text goes to the facade as given, with no check for null or empty text in
        // this class.
        facade.deleteByConditions(conditions);
        // A delete has no result, so the return value is always null.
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
