/*
 * Fetches one limit record by a five-part string key through a new BLPrpDrationLimitFacade,
 * returning the facade's result as an Object that the caller must cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationLimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationLimitFindByPrimaryKeyCommand extends BaseCommand
{
	private String riskCode;
	private String limitCode;
	private String rationType;
	private String kindCode;
	private String itemCode;
	//construct
	public PrpDrationLimitFindByPrimaryKeyCommand(String riskCode, String limitCode, String rationType, String kindCode, String itemCode) throws Exception
	{
		this.riskCode = riskCode;
		this.limitCode = limitCode;
		this.rationType = rationType;
		this.kindCode = kindCode;
		this.itemCode = itemCode;
	}

	private Object findByPrimaryKeyImpl() throws Exception
	{
		BLPrpDrationLimitFacade bLPrpDrationLimitFacade = new BLPrpDrationLimitFacade();
		// The keys go out in the constructor's order, riskCode, limitCode, rationType, kindCode,
		// itemCode; since all are strings the compiler cannot catch a swapped pair.
		return bLPrpDrationLimitFacade.findByPrimaryKey(riskCode, limitCode, rationType, kindCode, itemCode);
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = findByPrimaryKeyImpl();
		return object;
	}

}
