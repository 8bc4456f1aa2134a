/*
 * Passes a condition string to BLPrpDMedicalFacade.deleteByConditions when executed and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalDeleteByConditionsCommand extends BaseCommand{

    private String stringConditions;
	
	 /**
	  * The conditions text is stored as given; this command neither checks nor alters it, so an
	  * empty or null value reaches the facade unchanged.
	  */
	 public PrpDMedicalDeleteByConditionsCommand(String conditions) throws Exception{
				 this.stringConditions=conditions;
	
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           facade.deleteByConditions(stringConditions);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringImpl();
         return object;
	 }
}
