/*
 * Calls delete on a new BLPrpDcomAccountFacade with comCode and currency, in the same order the
 * constructor takes them. executeCommand then returns null; the fields are declared in the reverse
 * order, which has no effect on the call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountDeleteCommand extends BaseCommand {
	private String currency;
	private String comCode;
	public PrpDcomAccountDeleteCommand(String comCode, String currency) throws Exception {

		this.comCode = comCode;
		this.currency = currency;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		aBLPrpDcomAccountFacade.delete(comCode,currency);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringImpl();

		return aObject;
	}
}
