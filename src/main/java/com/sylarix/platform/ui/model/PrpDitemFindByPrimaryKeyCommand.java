/*
 * Fetches one item by riskCode and itemCode from a new BLPrpDitemFacade and returns the facade's
 * result as an Object for the caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemFindByPrimaryKeyCommand extends  BaseCommand {

	private String itemCode;
	private String riskCode;
	
	public PrpDitemFindByPrimaryKeyCommand(String riskCode, String itemCode) throws Exception {
		this.riskCode = riskCode;
		this.itemCode = itemCode;

	}
	
	private Object findByPrimaryKeyImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		// No null check is done here; a missing row yields whatever findByPrimaryKey returns.
		return facade.findByPrimaryKey(riskCode, itemCode);
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = findByPrimaryKeyImpl();

		return _ret_;
	}
}
