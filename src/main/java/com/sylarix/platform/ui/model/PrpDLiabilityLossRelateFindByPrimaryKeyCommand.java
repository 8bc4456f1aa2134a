/*
 * Wraps a lookup by a three-part key. executeCommand passes the stored codes to
 * BLPrpDLiabilityLossRelateFacade.findByPrimaryKey and returns whatever it yields, typed as
 * Object, so callers must cast it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateFindByPrimaryKeyCommand extends BaseCommand{
    private String stringLiabDescCode;
    private String stringLossType;
    private String stringLossCode;
	
	
	 /**
	  * Arguments are stored and later passed to the facade in the same order they arrive:
	  * description code, loss type, then loss code.
	  */
	 public PrpDLiabilityLossRelateFindByPrimaryKeyCommand(String liabDescCode, String lossType, String lossCode) throws Exception{
				 this.stringLiabDescCode=liabDescCode;
				 this.stringLossType=lossType;
				 this.stringLossCode=lossCode;
	   
	 } 

      private Object executeCommandStringStringStringImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();

           return facade.findByPrimaryKey(stringLiabDescCode, stringLossType, stringLossCode);
      }


	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringStringStringImpl();
         return object;
	 }
}
