/*
 * Defers insertion of one group: the UtiGroupDto given to the constructor is kept and passed to
 * insert on a new BLUtiGroupFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupInsertCommand extends BaseCommand 
{
    private UtiGroupDto utiGroupDtoUtiGroupDto;

    public UtiGroupInsertCommand(UtiGroupDto utiGroupDto) throws Exception
    { 
        utiGroupDtoUtiGroupDto = utiGroupDto ;     
    }

    private Object executeCommandUtiGroupDtoImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
      myBLUtiGroupFacade.insert ( utiGroupDtoUtiGroupDto);
         // Returns null; any exception from insert propagates to the caller of executeCommand.
         return null;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandUtiGroupDtoImpl ();
        return object;
    }
}
