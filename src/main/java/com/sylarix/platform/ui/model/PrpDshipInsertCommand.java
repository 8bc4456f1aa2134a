/*
 * Inserts one PrpDship record. The constructor holds a reference to the caller's DTO rather than a
 * copy. executeCommand passes that DTO to a new BLPrpDshipFacade's insert, so changes made to it
 * before execution are what get inserted.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDship的命令：经BLPrpDshipFacade.insert执行
 */
public class PrpDshipInsertCommand extends BaseCommand {
    private PrpDshipDto prpDshipDtoPrpDshipDto;

    public PrpDshipInsertCommand(PrpDshipDto prpDshipDto) throws Exception {
        prpDshipDtoPrpDshipDto = prpDshipDto;
    }

    private Object executeCommandPrpDshipDtoImpl() throws Exception {
        BLPrpDshipFacade facade = new BLPrpDshipFacade();
        facade.insert(prpDshipDtoPrpDshipDto);
        // Insert has no result to hand back, so this returns null. Facade failures reach the
        // caller as thrown exceptions, and running twice calls insert twice.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDshipDtoImpl();
    }
}
