/*
 * Wraps one keyed delete as a command: the constructor captures the four key values, and
 * executeCommand passes them in constructor order to a fresh BLPrpDinvestFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestDeleteCommand extends  BaseCommand {

	private int insuredYear;
	private String comCode;
	private String riskCode;
	private DateTime startDate;
	
	public PrpDinvestDeleteCommand(String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
		this.riskCode = riskCode;
		this.comCode = comCode;
		this.startDate = startDate;
		this.insuredYear = insuredYear;

	}
	
	/**
	 * Always returns null; any exception from the facade reaches the caller of executeCommand
	 * unchanged.
	 */
	private Object deleteImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		facade.delete(riskCode, comCode, startDate, insuredYear);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = deleteImpl();

		return _ret_;
	}
}
