/*
 * Sends a single code to BLPrpDOverPayFacade.delete when executed and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayDeleteCommand extends BaseCommand{

    private String stringOverPayCode;
	
	 /**
	  * The value is stored unchanged and reaches the facade as given, including null.
	  */
	 public PrpDOverPayDeleteCommand(String OverPayCode) throws Exception{
				 this.stringOverPayCode=OverPayCode;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           facade.delete(stringOverPayCode);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
