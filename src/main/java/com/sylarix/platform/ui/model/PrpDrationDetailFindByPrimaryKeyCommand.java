/*
 * Looks up one detail record by its three-part key and returns the facade's result as Object, so
 * callers must cast it. The constructor takes riskCode, rationType, serialNo, and that order is
 * kept in the facade call even though the fields are declared in a different order.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailFindByPrimaryKeyCommand extends BaseCommand
{
	private String rationType;
	private String riskCode;
	private int serialNo;
	//construct
	public PrpDrationDetailFindByPrimaryKeyCommand(String riskCode, String rationType, int serialNo) throws Exception
	{
		this.riskCode = riskCode;
		this.rationType = rationType;
		this.serialNo = serialNo;
	}

	private Object findByPrimaryKeyImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		return bLPrpDrationDetailFacade.findByPrimaryKey(riskCode, rationType, serialNo);
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		object = findByPrimaryKeyImpl();
		return object;
	}

}
