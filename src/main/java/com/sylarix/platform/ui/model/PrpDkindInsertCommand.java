/*
 * Inserts one PrpDkindDto. The constructor keeps the reference, and executeCommand passes it to
 * insert on a new BLPrpDkindFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindInsertCommand extends BaseCommand {
    private PrpDkindDto dto;

    public PrpDkindInsertCommand(PrpDkindDto prpDkindDto) throws Exception {
        super();

        this.dto = prpDkindDto;
    }

    private Object executeCommandPrpDkindDtoImpl() throws Exception {
        BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
        blPrpDkindFacade.insert(dto);
        // The command returns null once insert completes, and failures surface only as exceptions.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandPrpDkindDtoImpl();

        return queueResponse;
    }
}
