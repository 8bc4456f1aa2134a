/*
 * Removes entries through the facade's deleteByConditions using a condition string fixed at
 * construction; executeCommand returns null after the call, and facade exceptions pass straight
 * through.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeTextDeleteByConditionsCommand extends BaseCommand {

    /**
     * Sent to the facade without validation, so an empty or null string is handled however the
     * facade handles it.
     */
    private String conditions;

    public PrpDagreeTextDeleteByConditionsCommand(String conditions)
        throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagreeTextFacade facade = new BLPrpDagreeTextFacade();
        facade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
