/*
 * Updates a PrpDriskKind record from a DTO stored at construction, calling update on a new
 * BLPrpDriskKindFacade only when executeCommand is invoked.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskKindFacade;
import com.sylarix.platform.dto.domain.PrpDriskKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskKind的命令：经BLPrpDriskKindFacade.update执行
 */
public class PrpDriskKindUpdateCommand extends BaseCommand {
    private PrpDriskKindDto prpDriskKindDtoPrpDriskKindDto;

    public PrpDriskKindUpdateCommand(PrpDriskKindDto prpDriskKindDto) throws Exception {
        // The DTO is not copied, so its fields as they stand at execution time are what update
        // sees.
        prpDriskKindDtoPrpDriskKindDto = prpDriskKindDto;
    }

    private Object executeCommandPrpDriskKindDtoImpl() throws Exception {
        BLPrpDriskKindFacade facade = new BLPrpDriskKindFacade();
        facade.update(prpDriskKindDtoPrpDriskKindDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDriskKindDtoImpl();
    }
}
