/*
 * Updates a record from a UtiPrtParDto by passing it to a new BLUtiPrtParFacade when
 * executeCommand runs. executeCommand always returns null, so only an exception signals failure.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtParFacade;
import com.sylarix.platform.dto.domain.UtiPrtParDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtParUpdateCommand extends BaseCommand
{
    private UtiPrtParDto utiPrtParDto;
    private Object executeCommandUtiPrtParDtoImpl() throws Exception
    {
        BLUtiPrtParFacade facade = new BLUtiPrtParFacade();
        facade.update(utiPrtParDto);
        return null;
    }
   public UtiPrtParUpdateCommand(UtiPrtParDto dto) throws Exception
    {
        // The DTO reference is stored rather than copied, so edits made to the DTO before
        // execution reach the update.
        this.utiPrtParDto = dto;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandUtiPrtParDtoImpl();

          return object;
       }

}
