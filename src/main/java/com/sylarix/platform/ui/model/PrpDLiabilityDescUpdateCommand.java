/*
 * Updates one record from a PrpDLiabilityDescDto. The constructor keeps the DTO, and
 * executeCommand hands it to update on a new BLPrpDLiabilityDescFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//UpdateCommand
public class PrpDLiabilityDescUpdateCommand extends BaseCommand
{
   /**
    * This holds the caller's DTO reference, so edits made to that object before executeCommand
    * runs are part of the update.
    */
   private PrpDLiabilityDescDto prpDLiabilityDescDtoPrpDLiabilityDescDto;
   /**
   * 构造函数PrpDLiabilityDescDtoImpl
   */
   public PrpDLiabilityDescUpdateCommand(PrpDLiabilityDescDto prpDLiabilityDescDto) throws java.lang.Exception
   {
      this.prpDLiabilityDescDtoPrpDLiabilityDescDto = prpDLiabilityDescDto;
   }
   /**
   * 执行命令带入参PrpDLiabilityDescDto的方法
   */
   private java.lang.Object executeCommandPrpDLiabilityDescDtoImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      objBLPrpDLiabilityDescFacade.update(prpDLiabilityDescDtoPrpDLiabilityDescDto);
      // The result is null in every case, and success is signalled only by the absence of an
      // exception.
      return null;

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      objReturn = executeCommandPrpDLiabilityDescDtoImpl();
      return objReturn;
   }
}
