/*
 * Inserts one injury-grade record. The constructor keeps the DTO, and executeCommand passes it to
 * insert on a newly created BLPrpDinjuryGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeInsertCommand extends BaseCommand
{
    private PrpDinjuryGradeDto prpDinjuryGradeDto;

    public PrpDinjuryGradeInsertCommand(PrpDinjuryGradeDto in_prpDinjuryGradeDto) throws Exception
    {
        prpDinjuryGradeDto = in_prpDinjuryGradeDto;
    }

    private Object executeCommandPrpDinjuryGradeDtoImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        tBLPrpDinjuryGradeFacade.insert(prpDinjuryGradeDto);
        // insert gives back no value, so executeCommand always returns null. Success is shown only
        // by no exception being thrown.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandPrpDinjuryGradeDtoImpl();
        return obj;
    }
}
