/*
 * Forwards a condition string unchanged to BLPrpDAccPeriodFacade.deleteByConditions when
 * executeCommand runs, then returns null. The string is passed exactly as given, so its format is
 * whatever the facade expects, and callers get no result back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;
	public PrpDAccPeriodDeleteByConditionsCommand(String conditions)throws Exception{
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		blPrpDAccPeriodFacade.deleteByConditions(stringConditions);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
