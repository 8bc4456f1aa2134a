/*
 * Runs BLPrpDLiabilityLossRelateFacade.getCount for a condition string and returns the count boxed
 * in an Integer, because executeCommand returns Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateGetCountCommand extends BaseCommand{

    private String stringConditions;
	
	 public PrpDLiabilityLossRelateGetCountCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();

           int i = facade.getCount(stringConditions);
           // For example, a count of 12 comes back as Integer 12, which callers unwrap with
           // intValue; a count of 0 still gives a non-null Integer.
           return new Integer(i);
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
