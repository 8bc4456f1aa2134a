/*
 * Defers an update of one UtiKeyDto: the constructor keeps the reference, and executeCommand
 * passes it to update on a new BLUtiKeyFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyUpdateCommand extends BaseCommand 
{
    private UtiKeyDto utiKeyDtoUtiKeyDto;

    public UtiKeyUpdateCommand(UtiKeyDto utiKeyDto) throws Exception
    { 
        // The reference itself is stored, so edits to the DTO before execution affect what is
        // updated.
        utiKeyDtoUtiKeyDto = utiKeyDto ;     
    }

    private Object executeCommandUtiKeyDtoImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
          myBLUtiKeyFacade.update ( utiKeyDtoUtiKeyDto);
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
          object = executeCommandUtiKeyDtoImpl ();
        return object;
    }
}
