/*
 * Defers an update of one grade record: the constructor only keeps the given UtiGradeDto, and
 * executeCommand later passes it to a freshly created BLUtiGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeUpdateCommand extends BaseCommand 
{
    private UtiGradeDto utiGradeDtoUtiGradeDto;

    public UtiGradeUpdateCommand(UtiGradeDto utiGradeDto) throws Exception
    { 
        utiGradeDtoUtiGradeDto = utiGradeDto ;     
    }

    private Object executeCommandUtiGradeDtoImpl () throws Exception
    {
        BLUtiGradeFacade myBLUtiGradeFacade = new BLUtiGradeFacade ();
          myBLUtiGradeFacade.update ( utiGradeDtoUtiGradeDto);
         // Always null; any exception thrown by the facade's update reaches the caller of
         // executeCommand unchanged.
         return null;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandUtiGradeDtoImpl ();
        return object;
    }
}
