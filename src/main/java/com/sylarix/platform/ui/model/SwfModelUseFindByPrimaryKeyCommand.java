/*
 * Wraps the lookup of one model use record as a command. The record is keyed by model number, risk
 * code and com code, and executeCommand returns the facade's findByPrimaryKey result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseFindByPrimaryKeyCommand extends BaseCommand {
	private int intModelNo;

	private String stringComCode;

	private String stringRiskCode;

	public SwfModelUseFindByPrimaryKeyCommand(int modelNo, String riskCode,
			String comCode) throws Exception {
		this.intModelNo = modelNo;
		this.stringRiskCode = riskCode;
		this.stringComCode = comCode;
	}

	/**
	 * Arguments go to the facade in constructor order: model number, then risk code, then com
	 * code. The result is returned as Object.
	 */
	private Object executeCommandintStringStringImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		Object result = swfModelUse.findByPrimaryKey(this.intModelNo,
				this.stringRiskCode, this.stringComCode);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandintStringStringImpl();
		return result;
	}

}
