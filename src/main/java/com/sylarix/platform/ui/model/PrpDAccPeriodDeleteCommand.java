/*
 * Forwards a single accPeriod value to BLPrpDAccPeriodFacade.delete when executeCommand runs, then
 * returns null. Unlike the condition-based delete command, it names one key value rather than a
 * condition string.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodDeleteCommand extends BaseCommand {
	private String stringAccPeriod;
	public PrpDAccPeriodDeleteCommand(String accPeriod)throws Exception{
		stringAccPeriod=accPeriod;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		blPrpDAccPeriodFacade.delete(stringAccPeriod);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
