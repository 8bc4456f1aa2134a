/*
 * Deletes one limit record identified by five string keys, captured by the constructor and handed
 * to a new BLPrpDrationLimitFacade when executeCommand runs; the command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitDeleteCommand extends BaseCommand
{
	private String riskCode;
	private String limitCode;
	private String rationType;
	private String kindCode;
	private String itemCode;
	//construct
	public PrpDrationLimitDeleteCommand(String riskCode, String limitCode, String rationType, String kindCode, String itemCode) throws Exception
	{
		this.riskCode = riskCode;
		this.limitCode = limitCode;
		this.rationType = rationType;
		this.kindCode = kindCode;
		this.itemCode = itemCode;
	}

	private Object deleteImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		// All five keys are strings, so swapping two still compiles; they go out as riskCode,
		// limitCode, rationType, kindCode, itemCode, the same order the constructor takes them in.
		bLPrpDrationLimitFacade.delete(riskCode, limitCode, rationType, kindCode, itemCode);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = deleteImpl();
		return object;
	}
}
