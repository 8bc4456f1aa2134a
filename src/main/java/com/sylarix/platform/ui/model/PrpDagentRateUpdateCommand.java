/*
 * Updates one rate record from the DTO given to the constructor, through
 * BLPrpDagentRateFacade.update when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateUpdateCommand extends BaseCommand{
    /**
     * Held by reference, so edits made to the DTO after construction reach the update.
     */
    private PrpDagentRateDto prpDagentRateDto;

    public PrpDagentRateUpdateCommand(PrpDagentRateDto prpDagentRateDto) throws Exception{
        this.prpDagentRateDto=prpDagentRateDto;
    }

    private Object executeCommandPrpDagentRateDtoImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        bLPrpDagentRateFacade.update(prpDagentRateDto);
        // Returns null in every case; callers get no count of changed rows.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandPrpDagentRateDtoImpl();
        return object;
    }
}
