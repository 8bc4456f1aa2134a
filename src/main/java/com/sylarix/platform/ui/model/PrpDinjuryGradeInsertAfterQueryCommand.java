/*
 * Passes one injury-grade DTO to the facade's insertAfterQuery rather than to insert. The
 * constructor keeps the DTO, and executeCommand creates a new BLPrpDinjuryGradeFacade for the
 * call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeInsertAfterQueryCommand extends BaseCommand
{
    private PrpDinjuryGradeDto prpDinjuryGradeDto;

    public PrpDinjuryGradeInsertAfterQueryCommand(PrpDinjuryGradeDto in_prpDinjuryGradeDto) throws Exception
    {
        prpDinjuryGradeDto = in_prpDinjuryGradeDto;
    }

    private Object executeCommandPrpDinjuryGradeDtoImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        tBLPrpDinjuryGradeFacade.insertAfterQuery(prpDinjuryGradeDto);
        // insertAfterQuery gives back no value, so executeCommand always returns null. Any failure
        // arrives only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandPrpDinjuryGradeDtoImpl();
        return obj;
    }
}
