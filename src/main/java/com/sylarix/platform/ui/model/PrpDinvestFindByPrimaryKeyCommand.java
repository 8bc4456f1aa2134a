/*
 * Looks up one record by its four-part key. The constructor stores riskCode, comCode, startDate
 * and insuredYear, and executeCommand hands them in that order to a new BLPrpDinvestFacade's
 * findByPrimaryKey.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestFindByPrimaryKeyCommand extends  BaseCommand {

	private int insuredYear;
	private String comCode;
	private String riskCode;
	private DateTime startDate;
	
	public PrpDinvestFindByPrimaryKeyCommand(String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
		this.riskCode = riskCode;
		this.comCode = comCode;
		this.startDate = startDate;
		this.insuredYear = insuredYear;

	}
	
	/**
	 * The facade's result is returned with no checks, so the caller must cast it and deal with a
	 * missing record itself.
	 */
	private Object findByPrimaryKeyImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		return facade.findByPrimaryKey(riskCode, comCode, startDate, insuredYear);
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = findByPrimaryKeyImpl();

		return _ret_;
	}
}
