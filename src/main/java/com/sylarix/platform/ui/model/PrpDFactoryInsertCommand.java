/*
 * Inserts one PrpDFactoryDto. The constructor keeps the DTO, and executeCommand passes it to
 * insert on a new BLPrpDFactoryFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.sysframework.web.model.BaseCommand;

//InsertCommand
public class PrpDFactoryInsertCommand extends BaseCommand
{
   /**
    * Only the reference is kept, so edits to the DTO between construction and executeCommand reach
    * the facade.
    */
   private PrpDFactoryDto prpDFactoryDtoPrpDFactoryDto;
   /**
   * 构造函数PrpDFactoryDtoImpl
   */
   public PrpDFactoryInsertCommand(PrpDFactoryDto prpDFactoryDto) throws java.lang.Exception
   {
      this.prpDFactoryDtoPrpDFactoryDto = prpDFactoryDto;
   }
   /**
   * 执行命令带入参PrpDFactoryDto的方法
   */
   private java.lang.Object executeCommandPrpDFactoryDtoImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      objBLPrpDFactoryFacade.insert(prpDFactoryDtoPrpDFactoryDto);
      // Null is returned in every case, and any failure surfaces only as a facade exception.
      return null;

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      objReturn = executeCommandPrpDFactoryDtoImpl();
      return objReturn;
   }
}
