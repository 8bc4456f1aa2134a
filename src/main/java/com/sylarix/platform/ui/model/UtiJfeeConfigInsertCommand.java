/*
 * Defers insertion of one UtiJfeeConfigDto: the constructor keeps the DTO reference, and
 * executeCommand later hands it to insert on a newly created BLUtiJfeeConfigFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigInsertCommand extends BaseCommand 
{
    private UtiJfeeConfigDto utiJfeeConfigDtoUtiJfeeConfigDto;

    public UtiJfeeConfigInsertCommand(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception
    { 
        utiJfeeConfigDtoUtiJfeeConfigDto = utiJfeeConfigDto ;     
    }

    private Object executeCommandUtiJfeeConfigDtoImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
          myBLUtiJfeeConfigFacade.insert ( utiJfeeConfigDtoUtiJfeeConfigDto);
        // Returns null once insert completes; an exception from insert propagates to the caller of
        // executeCommand.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
          object = executeCommandUtiJfeeConfigDtoImpl ();
        return object;
    }
}
