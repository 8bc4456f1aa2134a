/*
 * Updates one record from a PrpDEmergAssistorDto. The constructor keeps the DTO, and
 * executeCommand hands it to update on a new BLPrpDEmergAssistorFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//UpdateCommand
public class PrpDEmergAssistorUpdateCommand extends BaseCommand
{
   /**
    * This holds the caller's own DTO reference, so any edits made to that object before
    * executeCommand runs are included in the update.
    */
   private PrpDEmergAssistorDto prpDEmergAssistorDtoPrpDEmergAssistorDto;
   /**
   * 构造函数PrpDEmergAssistorDtoImpl
   */
   public PrpDEmergAssistorUpdateCommand(PrpDEmergAssistorDto prpDEmergAssistorDto) throws java.lang.Exception
   {
      this.prpDEmergAssistorDtoPrpDEmergAssistorDto = prpDEmergAssistorDto;
   }
   /**
   * 执行命令带入参PrpDEmergAssistorDto的方法
   */
   private java.lang.Object executeCommandPrpDEmergAssistorDtoImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      objBLPrpDEmergAssistorFacade.update(prpDEmergAssistorDtoPrpDEmergAssistorDto);
      // The result is always null, and success is shown only by the absence of an exception from
      // the facade.
      return null;

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      objReturn = executeCommandPrpDEmergAssistorDtoImpl();
      return objReturn;
   }
}
