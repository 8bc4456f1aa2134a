/*
 * Inserts one rate record by passing the stored DTO to BLPrpDagentRateFacade.insert when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateInsertCommand  extends BaseCommand {
    /**
     * Held by reference, so changes made to the DTO before execution are part of the insert.
     */
    private PrpDagentRateDto prpDagentRateDto;

    public PrpDagentRateInsertCommand(PrpDagentRateDto prpDagentRateDto) throws Exception{
        this.prpDagentRateDto=prpDagentRateDto;
    }

    private Object executeCommandPrpDagentRateDtoImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        bLPrpDagentRateFacade.insert(prpDagentRateDto);
        // Always null; only an exception tells the caller the insert failed.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandPrpDagentRateDtoImpl();
        return object;
    }
}
