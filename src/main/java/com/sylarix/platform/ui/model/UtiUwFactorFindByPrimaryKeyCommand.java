/*
 * Looks up one factor record by uwType, classCode and factorCode, and returns whatever
 * BLUtiUwFactorFacade.findByPrimaryKey returns. Whether a missing record yields null or an
 * exception is decided by the facade, not here.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorFindByPrimaryKeyCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private String classCode;
    private String uwType;
    private String factorCode;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorFindByPrimaryKeyCommand(String uwType, String classCode, String factorCode)throws Exception {
        this.uwType = uwType;
        this.classCode = classCode;
        this.factorCode = factorCode;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runFindByPrimaryKey() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        return facade.findByPrimaryKey(uwType, classCode, factorCode);
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runFindByPrimaryKey();
        return result;
    }
}
