/*
 * Updates one PrpDdangerCarModel record from a DTO captured at construction, by calling update on
 * a new BLPrpDdangerCarModelFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDdangerCarModel的命令：经BLPrpDdangerCarModelFacade.update执行
 */
public class PrpDdangerCarModelUpdateCommand extends BaseCommand {
    private PrpDdangerCarModelDto prpDdangerCarModelDtoPrpDdangerCarModelDto;

    public PrpDdangerCarModelUpdateCommand(PrpDdangerCarModelDto prpDdangerCarModelDto) throws Exception {
        // The reference is stored, not a copy, so the DTO's state at execution time is what update
        // receives.
        prpDdangerCarModelDtoPrpDdangerCarModelDto = prpDdangerCarModelDto;
    }

    private Object executeCommandPrpDdangerCarModelDtoImpl() throws Exception {
        BLPrpDdangerCarModelFacade facade = new BLPrpDdangerCarModelFacade();
        facade.update(prpDdangerCarModelDtoPrpDdangerCarModelDto);
        // The null result carries no meaning; success is the absence of an exception from update.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDdangerCarModelDtoImpl();
    }
}
