/*
 * Passes a condition string to BLPrpDPortIdentifierFacade.deleteByConditions when executed and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierDeleteByConditionsCommand extends BaseCommand{

    private String stringConditions;
	
	 /**
	  * The constructor only stores the conditions; it declares Exception but throws nothing
	  * itself, so any failure arises only when executeCommand runs.
	  */
	 public PrpDPortIdentifierDeleteByConditionsCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDPortIdentifierFacade  facade = new BLPrpDPortIdentifierFacade();

           facade.deleteByConditions(stringConditions);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
