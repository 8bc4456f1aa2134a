/*
 * Inserts one PrpDkindClauseDto. The constructor holds the reference, and executeCommand passes it
 * to insert on a new BLPrpDkindClauseFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseInsertCommand extends BaseCommand {
    private PrpDkindClauseDto dto;

    public PrpDkindClauseInsertCommand(PrpDkindClauseDto prpDkindClauseDto)
            throws Exception {
        super();

        // The DTO is kept by reference, so changes made before execution are included in the
        // insert.
        this.dto = prpDkindClauseDto;
    }

    private Object executeCommandPrpDkindClauseDtoImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        blPrpDkindClauseFacade.insert(dto);
        // The command returns null when insert completes, and failures are reported only through
        // exceptions.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandPrpDkindClauseDtoImpl();

        return queueResponse;
    }
}
