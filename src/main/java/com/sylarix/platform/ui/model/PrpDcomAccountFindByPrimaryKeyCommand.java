/*
 * Fetches one record by comCode and currency. Both are stored at construction and passed in that
 * order to findByPrimaryKey on a new BLPrpDcomAccountFacade, whose result executeCommand returns
 * unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountFindByPrimaryKeyCommand extends BaseCommand {
	private String currency;
	private String comCode;
	public PrpDcomAccountFindByPrimaryKeyCommand(String comCode, String currency) throws Exception {

		this.comCode = comCode;
		this.currency = currency;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		return aBLPrpDcomAccountFacade.findByPrimaryKey(comCode,currency);
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringImpl();

		return aObject;
	}
}
