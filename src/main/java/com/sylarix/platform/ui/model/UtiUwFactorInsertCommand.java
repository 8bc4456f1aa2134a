/*
 * Inserts one factor record. The constructor keeps the UtiUwFactorDto reference, and
 * executeCommand hands it to a new BLUtiUwFactorFacade.insert, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUwFactorInsertCommand extends BaseCommand {
    //~ Instance fields
    // ========================================================================================================

    private UtiUwFactorDto utiUwFactorDto;
    //~ Constructors
    // ========================================================================================================

    public UtiUwFactorInsertCommand(UtiUwFactorDto utiUwFactorDto)throws Exception {
        // The DTO is stored by reference, so any change made to it before execution is what gets
        // inserted.
        this.utiUwFactorDto = utiUwFactorDto;
    }
    //~ Methods
    // ========================================================================================================

    /**
     * The actually work to be done. Do not call directly, instead call {@link #executeCommand()}.
     */
    private Object runInsert() throws Exception {
        BLUtiUwFactorFacade facade = new BLUtiUwFactorFacade();
        facade.insert(utiUwFactorDto);
        // No value is produced on success, so a failed insert can reach the caller only as an
        // exception from the facade.
        return null;
    }


    public Object executeCommand() throws Exception {
        Object result = null;
        result = runInsert();
        return result;
    }
}
