/*
 * Sends a three-part key to BLPrpDMedicalFacade.delete when executed and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalDeleteCommand extends BaseCommand{
    private String stringDomicile;
    private String stringComCode;
    private String stringLiabDetailCode;
	
	
	 /**
	  * Parameters come in the order company code, domicile, then detail code, and the facade call
	  * uses that same order even though the fields are declared with domicile first. Swapping the
	  * first two arguments at a call site would pass them to the facade swapped.
	  */
	 public PrpDMedicalDeleteCommand(String comCode, String domicile, String liabDetailCode) throws Exception{
				 this.stringComCode=comCode;
				 this.stringDomicile=domicile;
				 this.stringLiabDetailCode=liabDetailCode;
	   
	 } 

      private Object executeCommandStringStringStringImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           facade.delete(stringComCode, stringDomicile, stringLiabDetailCode);
           return null;
      }


	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringStringStringImpl();
         return object;
	 }
}
