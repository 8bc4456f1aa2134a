/*
 * Deletes user-condition records that match a condition string by passing it to a new
 * BLUtiUwUserConditionFacade.deleteByConditions on execution. executeCommand returns null, so
 * nothing about the deletion is reported.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwUserConditionDeleteByConditionsCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String conditions;
    //~ Constructors
    // ========================================================================================================

    public UtiUwUserConditionDeleteByConditionsCommand(String conditions)throws Exception {
        // The string reaches the facade unchanged. This class does no null or empty check, so what
        // such input deletes depends on the facade.
        this.conditions = conditions;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runDeleteByConditions() throws Exception {
        BLUtiUwUserConditionFacade facade = new BLUtiUwUserConditionFacade();
        facade.deleteByConditions(conditions);
        // Null is returned on every normal completion, so a failed delete surfaces only as an
        // exception.
        return null;
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runDeleteByConditions();
        return result;
    }
}
