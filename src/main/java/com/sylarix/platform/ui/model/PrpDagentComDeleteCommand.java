/*
 * Deletes one record keyed by centreCode and unitCode through a new BLPrpDagentComFacade when
 * executeCommand runs. The command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentComFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentComDeleteCommand extends BaseCommand {
	private String centreCode;
	private String unitCode;

	/**
	 * Both keys are only stored here, and they are passed to delete in this same order, centreCode
	 * then unitCode.
	 */
	public PrpDagentComDeleteCommand(String centreCode, String unitCode) throws Exception {
		this.centreCode = centreCode;
		this.unitCode = unitCode;
	}
	private Object executeDelete() throws Exception {
		BLPrpDagentComFacade blPrpDagentComFacade = new BLPrpDagentComFacade();
		blPrpDagentComFacade.delete(centreCode, unitCode);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDelete();
		return o;
	}
}
