/*
 * Stores one car-model relation DTO and, when executed, hands it to
 * BLPrpDcarModelMidFacade.translate. The command returns null, so nothing from translate is passed
 * back to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidTranslateCommand extends BaseCommand{
    
    private PrpDcarModelMidDto prpDcarModelMidDto;

    public PrpDcarModelMidTranslateCommand(PrpDcarModelMidDto prpDcarModelMidDto)throws Exception{
        this.prpDcarModelMidDto = prpDcarModelMidDto;

    }
   
    /**
     * 对车型对应关系中间表记录执行转换处理
     */
    private Object executeCommandPrpDcarModelMidDtoDateTimelongStringImpl() throws Exception{
   	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
     blPrpDcarModelMidFacade.translate(prpDcarModelMidDto);
       return null;
   }

   public Object executeCommand() throws Exception{
   Object object = null;

   // executeCommand adds nothing around the call, so exceptions from translate reach the caller
   // directly.
   object =  executeCommandPrpDcarModelMidDtoDateTimelongStringImpl();

       

   return object;
   }		
}
