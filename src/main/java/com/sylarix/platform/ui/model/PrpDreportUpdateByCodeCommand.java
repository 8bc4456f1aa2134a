/*
 * Applies a PrpDreportDto through BLPrpDreportFacade.updateByCode rather than the plain update
 * used by PrpDreportUpdateCommand. The DTO is stored at construction and sent when executeCommand
 * runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDreport的命令：经BLPrpDreportFacade.updateByCode执行
 */
public class PrpDreportUpdateByCodeCommand extends BaseCommand {
    private PrpDreportDto prpDreportDtoPrpDreportDto;

    public PrpDreportUpdateByCodeCommand(PrpDreportDto prpDreportDto) throws Exception {
        prpDreportDtoPrpDreportDto = prpDreportDto;
    }

    private Object executeCommandPrpDreportDtoImpl() throws Exception {
        BLPrpDreportFacade facade = new BLPrpDreportFacade();
        facade.updateByCode(prpDreportDtoPrpDreportDto);
        // The result is always null; a failed update shows up as the propagated exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDreportDtoImpl();
    }
}
