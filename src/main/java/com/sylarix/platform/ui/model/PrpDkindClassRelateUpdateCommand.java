/*
 * Updates one PrpDkindClassRelateDto. The constructor keeps the reference, and executeCommand
 * passes it to update on a new BLPrpDkindClassRelateFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClassRelateUpdateCommand extends BaseCommand {
    private PrpDkindClassRelateDto dto;

    public PrpDkindClassRelateUpdateCommand(PrpDkindClassRelateDto prpDkindClassRelateDto)
            throws Exception {
        super();

        // The DTO is held by reference, so its state at the moment executeCommand runs is what
        // goes to update.
        this.dto = prpDkindClassRelateDto;
    }

    private Object executeCommandPrpDkindClassRelateDtoImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        blPrpDkindClassRelateFacade.update(dto);
        // The command returns null after update completes, and errors arrive only as exceptions
        // from the facade.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandPrpDkindClassRelateDtoImpl();

        return queueResponse;
    }
}
