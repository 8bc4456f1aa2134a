/*
 * Passes a PrpDriskDto, kept by reference since construction, to BLPrpDriskFacade.update when
 * executeCommand runs, and returns null after the call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrisk的命令：经BLPrpDriskFacade.update执行
 */
public class PrpDriskUpdateCommand extends BaseCommand {
    private PrpDriskDto prpDriskDtoPrpDriskDto;

    public PrpDriskUpdateCommand(PrpDriskDto prpDriskDto) throws Exception {
        prpDriskDtoPrpDriskDto = prpDriskDto;
    }

    private Object executeCommandPrpDriskDtoImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        // The outcome of update is not inspected here; any exception from it reaches the caller
        // unchanged.
        facade.update(prpDriskDtoPrpDriskDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDriskDtoImpl();
    }
}
