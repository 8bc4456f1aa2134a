/*
 * Passes a condition string to BLPrpDAccPeriodFacade.getCount and returns the result wrapped in an
 * Integer. Callers that expect a number must cast the Object returned by executeCommand to
 * Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodGetCountCommand extends BaseCommand {
	private String stringConditions;
	public PrpDAccPeriodGetCountCommand(String conditions)throws Exception{
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		
		return new Integer(  blPrpDAccPeriodFacade.getCount(stringConditions));
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
