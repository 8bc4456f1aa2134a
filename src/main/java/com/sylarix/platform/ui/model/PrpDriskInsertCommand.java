/*
 * Inserts a PrpDriskDto via BLPrpDriskFacade.insert when executeCommand runs, holding the DTO by
 * reference from construction until then.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrisk的命令：经BLPrpDriskFacade.insert执行
 */
public class PrpDriskInsertCommand extends BaseCommand {
    private PrpDriskDto prpDriskDtoPrpDriskDto;

    public PrpDriskInsertCommand(PrpDriskDto prpDriskDto) throws Exception {
        prpDriskDtoPrpDriskDto = prpDriskDto;
    }

    private Object executeCommandPrpDriskDtoImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        facade.insert(prpDriskDtoPrpDriskDto);
        // The null return is fixed; a failed insert is reported by the exception that propagates
        // from the facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDriskDtoImpl();
    }
}
