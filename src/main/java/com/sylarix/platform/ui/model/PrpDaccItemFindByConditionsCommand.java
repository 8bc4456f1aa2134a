/*
 * Runs a conditions-based account item query through BLPrpDaccItemFacade, either in full or as one
 * page. The constructor you call sets type, and executeCommand reads type to pick the matching
 * private method. The facade's result is returned unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemFindByConditionsCommand extends BaseCommand {
	// set by the constructor; tells executeCommand which query variant to run
	private String type;
	/**
	 * Only the three-argument constructor sets rowsPerPage and pageNo. With the one-argument
	 * constructor both stay 0 and are never read.
	 */
	private int rowsPerPage;
	private int pageNo;
	private String conditions;

	public PrpDaccItemFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;
	}
	private Object executeFindByConditions() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		Object o = blPrpDaccItemFacade.findByConditions(conditions);
		return o;
	}
	public PrpDaccItemFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}
	private Object executeFindByConditionsPaged() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		Object o = blPrpDaccItemFacade.findByConditions(conditions, pageNo, rowsPerPage);
		return o;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		if (type.equals("executeCommandStringImpl")) {
			o = executeFindByConditions();
		}
		else if (type.equals("executeCommandStringintintImpl")) {
			o = executeFindByConditionsPaged();
		}
		else {
			// Any type other than the two known strings ends here, and the exception message is
			// the type text itself.
			throw new UnsupportedOperationException(this.type);
		}
		return o;
	}
}
