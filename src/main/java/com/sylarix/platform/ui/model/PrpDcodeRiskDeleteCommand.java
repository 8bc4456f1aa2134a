/*
 * Calls delete on a new BLPrpDcodeRiskFacade with the three key parts stored at construction, then
 * returns null. The constructor order codeType, codeCode, riskCode is also the argument order of
 * the call, even though the fields declare riskCode first.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskDeleteCommand extends BaseCommand {
	private String riskCode;
	private String codeType;
	private String codeCode;
	public PrpDcodeRiskDeleteCommand(String codeType, String codeCode, String riskCode) throws Exception {

		this.codeType = codeType;
		this.codeCode = codeCode;
		this.riskCode = riskCode;

	}

	private Object executeCommandStringStringStringImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		aBLPrpDcodeRiskFacade.delete(codeType,codeCode,riskCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringStringImpl();

		return aObject;
	}
}
