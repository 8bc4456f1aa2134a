/*
 * Wraps a keyed delete on BLPrpDdeprecateRateFacade. The constructor stores three key strings, and
 * executeCommand later passes them, in the same order, to facade.delete on a newly created facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeprecateRateDeleteCommand extends BaseCommand { 
	private String stringRiskCode;
	private String stringClauseType;
	private String stringCarKindCode;

	public PrpDdeprecateRateDeleteCommand(String riskCode,String clauseType,String carKindCode)
			throws Exception { 
		this.stringRiskCode = riskCode;this.stringClauseType = clauseType;this.stringCarKindCode = carKindCode;
	}

	private Object executeCommandStringStringStringImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade(); 
 
		facade.delete(this.stringRiskCode,this.stringClauseType,this.stringCarKindCode);
		// Returns null because the delete gives no result. The caller sees a failure only as a
		// thrown exception from the facade.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringStringStringImpl();;
		 
		return object;
	} 
}
