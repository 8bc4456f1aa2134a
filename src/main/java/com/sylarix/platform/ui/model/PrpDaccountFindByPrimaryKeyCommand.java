/*
 * Fetches one account record by reinsCode and serialNo via a new BLPrpDaccountFacade and returns
 * the facade's result as an Object. executeCommand adds nothing beyond calling the private lookup.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccountFindByPrimaryKeyCommand extends BaseCommand {
	private String reinsCode;
	private int serialNo;

	public PrpDaccountFindByPrimaryKeyCommand(String reinsCode, int serialNo) throws Exception {
		this.reinsCode = reinsCode;
		this.serialNo = serialNo;
	}
	/**
	 * A fresh facade is built on each call, so repeated executions share no facade instance.
	 */
	private Object executeFindByPrimaryKey() throws Exception {
		BLPrpDaccountFacade blPrpDaccountFacade = new BLPrpDaccountFacade();
		Object o = blPrpDaccountFacade.findByPrimaryKey(reinsCode, serialNo);
		return o;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeFindByPrimaryKey();
		return o;
	}
}
