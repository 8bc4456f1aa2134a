/*
 * Counts factor records that match a condition string. executeCommand creates a
 * BLUtiUwFactorFacade, calls getCount and wraps the int result in an Integer so it can be returned
 * as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorGetCountCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String conditions;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorGetCountCommand(String conditions)throws Exception {
        this.conditions = conditions;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runGetCount() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        // Callers must cast the result back to Integer. For example, a count of 7 arrives as an
        // Integer holding 7, never as a primitive int.
        return new Integer(facade.getCount(conditions));
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runGetCount();
        return result;
    }
}
