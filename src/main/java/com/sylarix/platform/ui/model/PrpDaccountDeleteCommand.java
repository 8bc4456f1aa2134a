/*
 * Deletes one account record keyed by reinsCode and serialNo through a new BLPrpDaccountFacade
 * when executeCommand runs. The command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccountDeleteCommand extends BaseCommand {
	private String reinsCode;
	/**
	 * serialNo is a primitive int, so unlike reinsCode it cannot be null; without a value from the
	 * caller it would be 0.
	 */
	private int serialNo;

	public PrpDaccountDeleteCommand(String reinsCode, int serialNo) throws Exception {
		this.reinsCode = reinsCode;
		this.serialNo = serialNo;
	}
	private Object executeDelete() throws Exception {
		BLPrpDaccountFacade blPrpDaccountFacade = new BLPrpDaccountFacade();
		blPrpDaccountFacade.delete(reinsCode, serialNo);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDelete();
		return o;
	}
}
