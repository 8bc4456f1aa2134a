/*
 * Inserts a PrpDshortRate record. The constructor keeps a reference to the caller's DTO, not a
 * copy. executeCommand gives it to BLPrpDshortRateFacade.insert on a fresh facade and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshortRateFacade;
import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDshortRate的命令：经BLPrpDshortRateFacade.insert执行
 */
public class PrpDshortRateInsertCommand extends BaseCommand {
    private PrpDshortRateDto prpDshortRateDtoPrpDshortRateDto;

    public PrpDshortRateInsertCommand(PrpDshortRateDto prpDshortRateDto) throws Exception {
        prpDshortRateDtoPrpDshortRateDto = prpDshortRateDto;
    }

    private Object executeCommandPrpDshortRateDtoImpl() throws Exception {
        BLPrpDshortRateFacade facade = new BLPrpDshortRateFacade();
        facade.insert(prpDshortRateDtoPrpDshortRateDto);
        // Null is the only value returned. Errors from insert propagate as exceptions, and running
        // the command again repeats the insert with the same DTO.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDshortRateDtoImpl();
    }
}
