/*
 * Deletes one item identified by riskCode and itemCode through a new BLPrpDitemFacade and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemDeleteCommand extends  BaseCommand {

	private String itemCode;
	private String riskCode;
	
	public PrpDitemDeleteCommand(String riskCode, String itemCode) throws Exception {
		this.riskCode = riskCode;
		this.itemCode = itemCode;

	}
	
	private Object deleteImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		// Argument order is risk then item, matching the constructor, not the field declaration
		// order.
		facade.delete(riskCode, itemCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = deleteImpl();

		return _ret_;
	}
}
