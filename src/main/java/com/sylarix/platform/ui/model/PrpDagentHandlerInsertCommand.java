/*
 * Inserts one handler record: the DTO given to the constructor is stored, and executeCommand
 * passes it to BLPrpDagentHandlerFacade.insert on a facade created at execution time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerInsertCommand extends BaseCommand {
    /**
     * Only a reference is stored, so any change made to the DTO between construction and execution
     * is what gets inserted.
     */
    private PrpDagentHandlerDto prpDagentHandlerDto;

    public PrpDagentHandlerInsertCommand(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception{
        this.prpDagentHandlerDto=prpDagentHandlerDto;
    }

    private Object executeCommandPrpDagentHandlerDtoImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        bLPrpDagentHandlerFacade.insert(prpDagentHandlerDto);
        // Always null; success shows only as the absence of an exception.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandPrpDagentHandlerDtoImpl();
        return object;
    }
}
