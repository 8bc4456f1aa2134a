/*
 * Deletes one detail record keyed by riskCode, rationType and serialNo; the constructor stores the
 * three values and executeCommand passes them in that order to a new BLPrpDrationDetailFacade,
 * returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailDeleteCommand extends BaseCommand
{
	private String riskCode;
	private String rationType;
	/**
	 * serialNo is a primitive int, so unlike the two string keys it can never be null.
	 */
	private int serialNo;
	//construct
	public PrpDrationDetailDeleteCommand(String riskCode, String rationType, int serialNo) throws Exception
	{
		this.riskCode = riskCode;
		this.rationType = rationType;
		this.serialNo = serialNo;
	}

	private Object deleteImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		bLPrpDrationDetailFacade.delete(riskCode, rationType, serialNo);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteImpl();
		return object;
	}
}
