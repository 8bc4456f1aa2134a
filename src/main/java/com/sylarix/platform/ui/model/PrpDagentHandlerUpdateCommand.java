/*
 * Updates one handler record from a DTO stored at construction, by passing it to
 * BLPrpDagentHandlerFacade.update when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerUpdateCommand extends BaseCommand {
    /**
     * Only a reference is stored, so changes made to the DTO after construction are included in
     * the update.
     */
    private PrpDagentHandlerDto prpDagentHandlerDto;

    public PrpDagentHandlerUpdateCommand(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception{
        this.prpDagentHandlerDto=prpDagentHandlerDto;
    }

    private Object executeCommandPrpDagentHandlerDtoImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        bLPrpDagentHandlerFacade.update(prpDagentHandlerDto);
        // Returns null in every case; callers cannot tell from it whether any row changed.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandPrpDagentHandlerDtoImpl();
        return object;
    }
}
