/*
 * Inserts one PrpDkindClassRelateDto. The constructor keeps the reference, and executeCommand
 * passes it to insert on a new BLPrpDkindClassRelateFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClassRelateInsertCommand extends BaseCommand {
    private PrpDkindClassRelateDto dto;

    public PrpDkindClassRelateInsertCommand(PrpDkindClassRelateDto prpDkindClassRelateDto)
            throws Exception {
        super();

        // Only the reference is stored, so any changes made to the DTO before executeCommand runs
        // are part of what gets inserted.
        this.dto = prpDkindClassRelateDto;
    }

    private Object executeCommandPrpDkindClassRelateDtoImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        blPrpDkindClassRelateFacade.insert(dto);
        // The command returns null once insert completes, and failures reach the caller only as
        // thrown exceptions.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandPrpDkindClassRelateDtoImpl();

        return queueResponse;
    }
}
