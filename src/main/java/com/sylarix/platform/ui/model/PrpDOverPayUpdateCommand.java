/*
 * Holds a PrpDOverPayDto and passes it to BLPrpDOverPayFacade.update when executed, returning
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayUpdateCommand extends BaseCommand{
    private  PrpDOverPayDto prpDOverPayDto;


	 public PrpDOverPayUpdateCommand(PrpDOverPayDto prpDOverPayDto) throws Exception{

	        this.prpDOverPayDto = prpDOverPayDto;

	 }

      private Object executeCommandPrpDOverPayDtoImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();
           // Only a thrown exception signals failure; the null return carries no outcome, so
           // callers rely on exception handling.
           facade.update(prpDOverPayDto);
            return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDOverPayDtoImpl();
         return object;
	 }
}
