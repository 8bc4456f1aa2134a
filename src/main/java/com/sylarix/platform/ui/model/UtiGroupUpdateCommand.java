/*
 * Defers an update of one group: the constructor stores the UtiGroupDto, and executeCommand later
 * passes that same reference to update on a new BLUtiGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupUpdateCommand extends BaseCommand 
{
    private UtiGroupDto utiGroupDtoUtiGroupDto;

    public UtiGroupUpdateCommand(UtiGroupDto utiGroupDto) throws Exception
    { 
        // The reference itself is stored, so edits to the DTO before execution affect what is
        // updated.
        utiGroupDtoUtiGroupDto = utiGroupDto ;     
    }

    private Object executeCommandUtiGroupDtoImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
          myBLUtiGroupFacade.update ( utiGroupDtoUtiGroupDto);
        return null;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandUtiGroupDtoImpl ();
        return object;
    }
}
