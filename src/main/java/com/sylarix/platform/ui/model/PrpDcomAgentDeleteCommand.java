/*
 * Calls delete on a new BLPrpDcomAgentFacade with a five-part key stored at construction, then
 * returns null. The key parts are comCode, agentCode, agreementNo, comType and validStatus.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAgentDeleteCommand extends BaseCommand {
	private String agreementNo;
	private String agentCode;
	private String comType;
	private String comCode;
	private String validStatus;

	/**
	 * The parameter order here is exactly the argument order passed to delete; the field
	 * declaration order differs and does not matter. Swapping two same-typed String arguments
	 * would compile but target a different key.
	 */
	public PrpDcomAgentDeleteCommand(String comCode, String agentCode, String agreementNo, String comType, String validStatus)
      throws Exception {

		this.comCode = comCode;
		this.agentCode = agentCode;
		this.agreementNo = agreementNo;
		this.comType = comType;
		this.validStatus = validStatus;
	}

	private Object executeCommandStringStringStringStringStringImpl() throws Exception {
		BLPrpDcomAgentFacade aBLPrpDcomAgentFacade = new BLPrpDcomAgentFacade();
		aBLPrpDcomAgentFacade.delete(comCode, agentCode, agreementNo, comType, validStatus);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringStringStringStringImpl();

		return aObject;
	}
}
