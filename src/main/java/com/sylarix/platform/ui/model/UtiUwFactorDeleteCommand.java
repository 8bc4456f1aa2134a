/*
 * Deletes one factor record, identified by uwType, classCode and factorCode, through
 * BLUtiUwFactorFacade.delete. executeCommand returns null, so success is shown only by the absence
 * of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorDeleteCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String classCode;
    private String uwType;
    private String factorCode;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorDeleteCommand(String uwType, String classCode, String factorCode)throws Exception {
        this.uwType = uwType;
        this.classCode = classCode;
        this.factorCode = factorCode;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runDelete() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        facade.delete(uwType, classCode, factorCode);
        return null;
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runDelete();
        return result;
    }
}
