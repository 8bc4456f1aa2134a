/*
 * Looks up a single account item by accItemCode and accYear through a new BLPrpDaccItemFacade. It
 * returns whatever findByPrimaryKey gives back, as a plain Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemFindByPrimaryKeyCommand extends BaseCommand {
	private String accItemCode;
	private String accYear;

	public PrpDaccItemFindByPrimaryKeyCommand(String accItemCode, String accYear) throws Exception {
		this.accItemCode = accItemCode;
		this.accYear = accYear;
	}
	/**
	 * The facade is created inside the call, so the command keeps no facade reference between
	 * executions.
	 */
	private Object executeFindByPrimaryKey() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		Object o = blPrpDaccItemFacade.findByPrimaryKey(accItemCode, accYear);
		return o;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeFindByPrimaryKey();
		return o;
	}
}
