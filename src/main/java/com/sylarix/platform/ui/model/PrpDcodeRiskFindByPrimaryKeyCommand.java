/*
 * Fetches one record by a three-part key. The constructor stores codeType, codeCode and riskCode,
 * and executeCommand passes them in that order to findByPrimaryKey on a new BLPrpDcodeRiskFacade,
 * returning that call's result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskFindByPrimaryKeyCommand extends BaseCommand {
	private String riskCode;
	private String codeType;
	private String codeCode;
	public PrpDcodeRiskFindByPrimaryKeyCommand(String codeType, String codeCode, String riskCode) throws Exception {

		this.codeType = codeType;
		this.codeCode = codeCode;
		this.riskCode = riskCode;

	}

	private Object executeCommandStringStringStringImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		return aBLPrpDcodeRiskFacade.findByPrimaryKey(codeType,codeCode,riskCode);
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringStringImpl();

		return aObject;
	}
}
