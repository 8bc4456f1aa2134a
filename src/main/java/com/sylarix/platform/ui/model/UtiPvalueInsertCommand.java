/*
 * Inserts a UtiPvalueDto by passing it to a new BLUtiPvalueFacade during executeCommand. The
 * command always yields null, so success is shown only by the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.platform.dto.domain.UtiPvalueDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueInsertCommand extends BaseCommand
{
    private UtiPvalueDto utiPvalueDto;
    private Object executeCommandUtiPvalueDtoImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        facade.insert(utiPvalueDto);
        return null;
    }
   public UtiPvalueInsertCommand(UtiPvalueDto dto) throws Exception
    {
        // Only a reference is held, so any change to this DTO before executeCommand runs is part
        // of the insert.
        this.utiPvalueDto = dto;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandUtiPvalueDtoImpl();

          return object;
       }

}
