/*
 * Runs BLPrpDOverPayFacade.getCount on a condition string and returns the int result boxed in an
 * Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayGetCountCommand extends BaseCommand{

    private String stringConditions;
	
	 public PrpDOverPayGetCountCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           int i = facade.getCount(stringConditions);
           // Boxing is needed because executeCommand returns Object; a count of 5 comes back as
           // Integer 5.
           return new Integer(i);
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
