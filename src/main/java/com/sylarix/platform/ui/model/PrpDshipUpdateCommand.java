/*
 * Updates a PrpDship record from a DTO. The constructor holds the caller's DTO by reference.
 * executeCommand passes it to BLPrpDshipFacade.update on a fresh facade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDship的命令：经BLPrpDshipFacade.update执行
 */
public class PrpDshipUpdateCommand extends BaseCommand {
    private PrpDshipDto prpDshipDtoPrpDshipDto;

    public PrpDshipUpdateCommand(PrpDshipDto prpDshipDto) throws Exception {
        prpDshipDtoPrpDshipDto = prpDshipDto;
    }

    private Object executeCommandPrpDshipDtoImpl() throws Exception {
        BLPrpDshipFacade facade = new BLPrpDshipFacade();
        facade.update(prpDshipDtoPrpDshipDto);
        // The null return carries no success flag; only an exception from update signals failure
        // to the caller.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpDshipDtoImpl();
    }
}
