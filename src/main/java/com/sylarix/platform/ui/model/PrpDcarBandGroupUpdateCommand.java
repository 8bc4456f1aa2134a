/*
 * A command that keeps the PrpDcarBandGroupDto from its constructor and, on execution, passes it
 * to update on a new BLPrpDcarBandGroupFacade. Whenever it completes it returns null, and any
 * exception from the facade leaves executeCommand unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarBandGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDcarBandGroup的命令：经BLPrpDcarBandGroupFacade.update执行
 */
public class PrpDcarBandGroupUpdateCommand extends BaseCommand {
    private PrpDcarBandGroupDto prpDcarBandGroupDtoPrpDcarBandGroupDto;

    public PrpDcarBandGroupUpdateCommand(PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception {
        prpDcarBandGroupDtoPrpDcarBandGroupDto = prpDcarBandGroupDto;
    }

    private Object executeCommandPrpDcarBandGroupDtoImpl() throws Exception {
        BLPrpDcarBandGroupFacade facade = new BLPrpDcarBandGroupFacade();
        facade.update(prpDcarBandGroupDtoPrpDcarBandGroupDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDcarBandGroupDtoImpl();
    }
}
