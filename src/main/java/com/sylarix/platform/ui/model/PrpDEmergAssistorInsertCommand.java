/*
 * Inserts one PrpDEmergAssistorDto. The constructor keeps the DTO, and executeCommand passes it to
 * insert on a new BLPrpDEmergAssistorFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//InsertCommand
public class PrpDEmergAssistorInsertCommand extends BaseCommand
{
   /**
    * Only the reference is stored, so any change made to the DTO after construction but before
    * executeCommand is what the facade receives.
    */
   private PrpDEmergAssistorDto prpDEmergAssistorDtoPrpDEmergAssistorDto;
   /**
   * 构造函数PrpDEmergAssistorDtoImpl
   */
   public PrpDEmergAssistorInsertCommand(PrpDEmergAssistorDto prpDEmergAssistorDto) throws java.lang.Exception
   {
      this.prpDEmergAssistorDtoPrpDEmergAssistorDto = prpDEmergAssistorDto;
   }
   /**
   * 执行命令带入参PrpDEmergAssistorDto的方法
   */
   private java.lang.Object executeCommandPrpDEmergAssistorDtoImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      objBLPrpDEmergAssistorFacade.insert(prpDEmergAssistorDtoPrpDEmergAssistorDto);
      // Null is returned every time, so any failure reaches the caller only as an exception thrown
      // by the facade.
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
