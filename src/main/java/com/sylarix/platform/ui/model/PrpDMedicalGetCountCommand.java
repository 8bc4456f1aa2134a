/*
 * Runs BLPrpDMedicalFacade.getCount on a condition string and returns the int result wrapped in an
 * Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalGetCountCommand extends BaseCommand{

    private String stringConditions;
	
	 public PrpDMedicalGetCountCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           int i = facade.getCount(stringConditions);
           // Boxing lets the count travel through executeCommand's Object return; a count of 0
           // still comes back as a non-null Integer.
           return new Integer(i);
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
