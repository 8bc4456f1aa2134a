/*
 * Deletes factor records that match a condition string by handing the string to a new
 * BLUtiUwFactorFacade.deleteByConditions on execution. executeCommand returns null, so nothing
 * about the deletion is reported here.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorDeleteByConditionsCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String conditions;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorDeleteByConditionsCommand(String conditions)throws Exception {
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
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        facade.deleteByConditions(conditions);
        return null;
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runDeleteByConditions();
        return result;
    }
}
