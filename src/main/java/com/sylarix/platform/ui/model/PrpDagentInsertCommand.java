/*
 * Inserts one agent record by passing the DTO given to the constructor to BLPrpDagentFacade.insert
 * when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentInsertCommand extends BaseCommand {
    /**
     * Stored by reference, so later edits to the same DTO object are what the insert sees.
     */
    private PrpDagentDto prpDagentDto;

    public PrpDagentInsertCommand(PrpDagentDto prpDagentDto) throws Exception{
        this.prpDagentDto=prpDagentDto;
    }

    private Object executeCommandPrpDagentDtoImpl() throws Exception {
        BLPrpDagentFacade  bLPrpDagentFacade =new BLPrpDagentFacade();
        bLPrpDagentFacade.insert(prpDagentDto);
        // Always null; a failed insert is reported only by an exception.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandPrpDagentDtoImpl();
        return object;
    }
}
