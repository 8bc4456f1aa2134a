/*
 * Packages a three-part key as a command. When executed, it hands the key to
 * BLPrpDLiabilityLossRelateFacade.delete and returns null. The keys are fixed at construction and
 * read on each execution, so one instance can be run again with the same arguments.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateDeleteCommand extends BaseCommand{
    private String stringLiabDescCode;
    private String stringLossType;
    private String stringLossCode;
	
	
	 /**
	  * Only stores the arguments, with no checks, so a null or empty code reaches the facade as
	  * given.
	  */
	 public PrpDLiabilityLossRelateDeleteCommand(String liabDescCode, String lossType, String lossCode) throws Exception{
				 this.stringLiabDescCode=liabDescCode;
				 this.stringLossType=lossType;
				 this.stringLossCode=lossCode;
	   
	 } 

      private Object executeCommandStringStringStringImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();

           facade.delete(stringLiabDescCode, stringLossType, stringLossCode);
           return null;
      }


	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringStringStringImpl();
         return object;
	 }
}
