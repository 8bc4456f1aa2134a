/*
 * Inserts a PrpDriskConfigDto through BLPrpDriskConfigFacade.insert; the DTO is captured at
 * construction and used only when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskConfig的命令：经BLPrpDriskConfigFacade.insert执行
 */
public class PrpDriskConfigInsertCommand extends BaseCommand {
    private PrpDriskConfigDto prpDriskConfigDtoPrpDriskConfigDto;

    public PrpDriskConfigInsertCommand(PrpDriskConfigDto prpDriskConfigDto) throws Exception {
        // Stores the reference, so later changes to the DTO before execution are included in the
        // insert.
        prpDriskConfigDtoPrpDriskConfigDto = prpDriskConfigDto;
    }

    private Object executeCommandPrpDriskConfigDtoImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        facade.insert(prpDriskConfigDtoPrpDriskConfigDto);
        // Null is returned in every case that does not throw.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDriskConfigDtoImpl();
    }
}
