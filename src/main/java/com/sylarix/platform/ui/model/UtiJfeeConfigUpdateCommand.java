/*
 * Defers an update of one UtiJfeeConfigDto: the constructor keeps the DTO reference, and
 * executeCommand later passes it to update on a newly created BLUtiJfeeConfigFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigUpdateCommand extends BaseCommand 
{
    private UtiJfeeConfigDto utiJfeeConfigDtoUtiJfeeConfigDto;

    public UtiJfeeConfigUpdateCommand(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception
    { 
        utiJfeeConfigDtoUtiJfeeConfigDto = utiJfeeConfigDto ;     
    }

    private Object executeCommandUtiJfeeConfigDtoImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
          myBLUtiJfeeConfigFacade.update ( utiJfeeConfigDtoUtiJfeeConfigDto);
        // Returns null once update completes, so callers read no result; an exception from update
        // propagates unchanged.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
          object = executeCommandUtiJfeeConfigDtoImpl ();
        return object;
    }
}
