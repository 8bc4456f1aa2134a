/*
 * Wraps the deletion of one model use record as a command. The record is identified by a model
 * number, a risk code and a com code, and all three are passed to the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseDeleteCommand extends BaseCommand {
	private int intModelNo;

	private String stringComCode;

	private String stringRiskCode;

	public SwfModelUseDeleteCommand(int modelNo, String riskCode, String comCode)
			throws Exception {
		this.intModelNo = modelNo;
		this.stringRiskCode = riskCode;
		this.stringComCode = comCode;
	}

	/**
	 * The facade receives its arguments in the order model number, risk code, com code, which
	 * differs from the order in which the fields are declared.
	 */
	private Object executeCommandintStringStringImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		swfModelUse.delete(this.intModelNo, this.stringRiskCode,
				this.stringComCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandintStringStringImpl();
		return result;
	}

}
