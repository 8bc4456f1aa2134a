/*
 * Wraps a single-record lookup on BLPrpDdeprecateRateFacade as a command. The constructor stores
 * three key strings, and executeCommand later passes them, in constructor order, to
 * findByPrimaryKey on a new facade and returns the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeprecateRateFindByPrimaryKeyCommand extends BaseCommand { 
	private String stringRiskCode;
	private String stringClauseType;
	private String stringCarKindCode;   

	public PrpDdeprecateRateFindByPrimaryKeyCommand(String riskCode,String clauseType,String carKindCode)
			throws Exception { 
		this.stringRiskCode = riskCode;this.stringClauseType = clauseType;this.stringCarKindCode = carKindCode;
	}

	private Object executeCommandStringStringStringImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade();
  
		return facade.findByPrimaryKey(this.stringRiskCode,this.stringClauseType,this.stringCarKindCode);
	}

	/**
	 * The facade's result and any exception it throws are passed through unchanged.
	 */
	public Object executeCommand() throws Exception {
		Object object = null; 
		
		object = this.executeCommandStringStringStringImpl();;
		 
		return object;

	} 
}
