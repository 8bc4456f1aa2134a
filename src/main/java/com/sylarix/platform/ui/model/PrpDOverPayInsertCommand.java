/*
 * Holds a PrpDOverPayDto and passes it to BLPrpDOverPayFacade.insert when executed, returning
 * null; facade errors propagate as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayInsertCommand  extends BaseCommand{
    private  PrpDOverPayDto prpDOverPayDto;


	 public PrpDOverPayInsertCommand(PrpDOverPayDto prpDOverPayDto) throws Exception{

	        // The DTO reference is kept as is, so edits made after construction and before
	        // execution are part of the insert.
	        this.prpDOverPayDto = prpDOverPayDto;

	 }

      private Object executeCommandPrpDOverPayDtoImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();
           facade.insert(prpDOverPayDto);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDOverPayDtoImpl();
         return object;
	 }
}
