/*
 * Command that looks up one record through BLPrpDcomAgentFacade by a five-part key. The
 * constructor stores the five strings as given, with no null or blank check, and executeCommand
 * later hands them in the same order to findByPrimaryKey and returns what the facade returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAgentFindByPrimaryKeyCommand extends BaseCommand{
	private String stringComCode;
	private String stringAgentCode;
	private String stringAgreementNo;
	private String stringComType;
	private String stringValidStatus;

	public PrpDcomAgentFindByPrimaryKeyCommand(String comCode,String agentCode,String agreementNo,String comType,String validStatus) throws Exception{
		super();
		stringComCode=comCode;
		stringAgentCode=agentCode;
		stringAgreementNo=agreementNo;
		stringComType=comType;
		stringValidStatus=validStatus;
	}
	/**
	 * A new facade is created on every call, so no facade state is carried between executions of
	 * this command.
	 */
	private Object executeCommandStringStringStringStringStringImpl() throws Exception{
		BLPrpDcomAgentFacade blPrpDcomAgentFacade=new BLPrpDcomAgentFacade();
		return blPrpDcomAgentFacade.findByPrimaryKey(stringComCode,stringAgentCode,stringAgreementNo,stringComType,stringValidStatus);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringStringStringStringStringImpl();
		return object;
	}
}
