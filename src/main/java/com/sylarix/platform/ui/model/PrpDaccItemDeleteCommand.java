/*
 * Deletes one account item record, identified by accItemCode and accYear, by passing both keys to
 * a new BLPrpDaccItemFacade when executeCommand runs; the command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemDeleteCommand extends BaseCommand {
	private String accItemCode;
	private String accYear;

	/**
	 * Only stores the keys; nothing is deleted until executeCommand is called.
	 */
	public PrpDaccItemDeleteCommand(String accItemCode, String accYear) throws Exception {
		this.accItemCode = accItemCode;
		this.accYear = accYear;
	}
	private Object executeDelete() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		blPrpDaccItemFacade.delete(accItemCode, accYear);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDelete();
		return o;
	}
}
