/*
 * Defers insertion of one UtiKeyDto: the constructor keeps the reference, and executeCommand
 * passes it to insert on a new BLUtiKeyFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyInsertCommand extends BaseCommand 
{
    private UtiKeyDto utiKeyDtoUtiKeyDto;

    public UtiKeyInsertCommand(UtiKeyDto utiKeyDto) throws Exception
    { 
        utiKeyDtoUtiKeyDto = utiKeyDto ;     
    }

    private Object executeCommandUtiKeyDtoImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
          myBLUtiKeyFacade.insert ( utiKeyDtoUtiKeyDto);
        // Returns null after insert; exceptions from insert propagate to the caller of
        // executeCommand.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
          object = executeCommandUtiKeyDtoImpl ();
        return object;
    }
}
