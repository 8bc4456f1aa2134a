/*
 * Sends a PrpDreportDto, held by reference from construction, to update on a new
 * BLPrpDreportFacade when executeCommand is called, and returns null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDreport的命令：经BLPrpDreportFacade.update执行
 */
public class PrpDreportUpdateCommand extends BaseCommand {
    private PrpDreportDto prpDreportDtoPrpDreportDto;

    public PrpDreportUpdateCommand(PrpDreportDto prpDreportDto) throws Exception {
        prpDreportDtoPrpDreportDto = prpDreportDto;
    }

    private Object executeCommandPrpDreportDtoImpl() throws Exception {
        BLPrpDreportFacade facade = new BLPrpDreportFacade();
        // Whatever update returns, if anything, is discarded; callers see completion as a null
        // result with no exception.
        facade.update(prpDreportDtoPrpDreportDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDreportDtoImpl();
    }
}
