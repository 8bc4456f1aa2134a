/*
 * Wraps a single-record lookup on BLPrpDdeductCondFacade as a command. The constructor stores five
 * key strings, and executeCommand later passes them, in constructor order, to findByPrimaryKey on
 * a newly made facade and returns its result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondFindByPrimaryKeyCommand extends BaseCommand { 
	private String stringRiskCode;
	private String stringClauseType;
	private String stringKindCode;
	private String stringDeductCondCode;
	private String stringDeductPeriod;   

	public PrpDdeductCondFindByPrimaryKeyCommand(String riskCode,String clauseType,String kindCode,String deductCondCode,String deductPeriod)
			throws Exception { 
		this.stringRiskCode = riskCode;this.stringClauseType = clauseType;this.stringKindCode = kindCode;this.stringDeductCondCode = deductCondCode;this.stringDeductPeriod = deductPeriod;
	}

	private Object executeCommandStringStringStringStringStringImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade();
  
		return facade.findByPrimaryKey(this.stringRiskCode,this.stringClauseType,this.stringKindCode,this.stringDeductCondCode,this.stringDeductPeriod);
	}

	/**
	 * Any exception from the facade propagates unchanged, and the result is returned without
	 * checks or conversion.
	 */
	public Object executeCommand() throws Exception {
		Object object = null; 
		
		object = this.executeCommandStringStringStringStringStringImpl();;
		 
		return object;

	} 
}
