/*
 * Looks up one record by centreCode and unitCode using a new BLPrpDagentComFacade, and returns the
 * facade's findByPrimaryKey result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentComFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentComFindByPrimaryKeyCommand extends BaseCommand {
	private String centreCode;
	private String unitCode;

	public PrpDagentComFindByPrimaryKeyCommand(String centreCode, String unitCode) throws Exception {
		this.centreCode = centreCode;
		this.unitCode = unitCode;
	}
	/**
	 * The facade is local to this call, so each execution builds its own instance and nothing is
	 * cached on the command.
	 */
	private Object executeFindByPrimaryKey() throws Exception {
		BLPrpDagentComFacade blPrpDagentComFacade = new BLPrpDagentComFacade();
		Object o = blPrpDagentComFacade.findByPrimaryKey(centreCode, unitCode);
		return o;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeFindByPrimaryKey();
		return o;
	}
}
