/*
 * Looks up one record by a single code. executeCommand passes the code to
 * BLPrpDOverPayFacade.findByPrimaryKey and returns the result as Object, so callers cast it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayFindByPrimaryKeyCommand extends BaseCommand{

    private String stringOverPayCode;
	
	 public PrpDOverPayFindByPrimaryKeyCommand(String OverPayCode) throws Exception{
				 this.stringOverPayCode=OverPayCode;
	
	 } 

      /**
       * A new facade is created on each run, so repeated executions do not share facade state.
       */
      private Object executeCommandStringImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           return facade.findByPrimaryKey(stringOverPayCode);
      }


	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
