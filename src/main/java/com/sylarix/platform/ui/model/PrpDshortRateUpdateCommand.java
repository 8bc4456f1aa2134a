/*
 * Updates a PrpDshortRate record. The constructor stores the caller's DTO by reference, so edits
 * made before execution take effect. executeCommand hands it to BLPrpDshortRateFacade.update on a
 * new facade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshortRateFacade;
import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDshortRate的命令：经BLPrpDshortRateFacade.update执行
 */
public class PrpDshortRateUpdateCommand extends BaseCommand {
    private PrpDshortRateDto prpDshortRateDtoPrpDshortRateDto;

    public PrpDshortRateUpdateCommand(PrpDshortRateDto prpDshortRateDto) throws Exception {
        prpDshortRateDtoPrpDshortRateDto = prpDshortRateDto;
    }

    private Object executeCommandPrpDshortRateDtoImpl() throws Exception {
        BLPrpDshortRateFacade facade = new BLPrpDshortRateFacade();
        facade.update(prpDshortRateDtoPrpDshortRateDto);
        // Returns null whether or not any row changed; only an exception from update reports
        // failure.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDshortRateDtoImpl();
    }
}
