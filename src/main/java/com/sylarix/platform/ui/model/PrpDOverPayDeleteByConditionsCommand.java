/*
 * Passes a condition string to BLPrpDOverPayFacade.deleteByConditions when executed and returns
 * null, not any result from the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayDeleteByConditionsCommand extends BaseCommand{

    private String stringConditions;
	
	 public PrpDOverPayDeleteByConditionsCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      /**
       * executeCommand delegates here; the conditions are read from the field set in the
       * constructor, with no check of their content.
       */
      private Object executeCommandStringImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           facade.deleteByConditions(stringConditions);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
