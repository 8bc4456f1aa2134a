/*
 * Inserts a UtiPseleDto through a new BLUtiPseleFacade when executeCommand runs. A null return is
 * normal, and errors surface only as exceptions from the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPseleFacade;
import com.sylarix.platform.dto.domain.UtiPseleDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPseleInsertCommand extends BaseCommand
{
    private UtiPseleDto utiPseleDto;
    private Object executeCommandUtiPseleDtoImpl() throws Exception
    {
        BLUtiPseleFacade facade = new BLUtiPseleFacade();
        facade.insert(utiPseleDto);
        return null;
    }
   public UtiPseleInsertCommand(UtiPseleDto dto) throws Exception
    {
        // The caller's DTO object itself is held, so changes made to it before execution are
        // included in the insert.
        this.utiPseleDto = dto;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandUtiPseleDtoImpl();

          return object;
       }

}
