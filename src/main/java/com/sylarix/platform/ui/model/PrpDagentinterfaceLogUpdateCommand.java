/*
 * Updates through the facade with one DTO captured at construction; executeCommand forwards to the
 * private helper, which calls update and returns null, so success gives no payload and a failure
 * arrives as the facade's exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentinterfaceLogUpdateCommand extends BaseCommand {

    /**
     * Stored by reference without a copy, so the DTO's state at execution time, not at
     * construction, is what reaches the facade.
     */
    private PrpDagentinterfaceLogDto prpDagentinterfaceLogDto;

    public PrpDagentinterfaceLogUpdateCommand(
        PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws Exception {
        this.prpDagentinterfaceLogDto = prpDagentinterfaceLogDto;
    }

    private Object executeCommandPrpDagentinterfaceLogDtoImpl()
        throws Exception {
        BLPrpDagentinterfaceLogFacade facade = new BLPrpDagentinterfaceLogFacade();
        facade.update(prpDagentinterfaceLogDto);
        // Callers cannot read an affected-row count here; the result is null in every successful
        // run.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandPrpDagentinterfaceLogDtoImpl();

        return object;
    }
}
