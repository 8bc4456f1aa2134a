/*
 * Sends a condition string to BLPrpDAssessorFacade.getCount and returns the result wrapped in an
 * Integer. Callers must cast the Object from executeCommand to Integer to read the number.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorGetCountCommand extends BaseCommand {
	private String stringConditions;
	public PrpDAssessorGetCountCommand(String conditions)throws Exception{
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		
		return new Integer(  blPrpDAssessorFacade.getCount(stringConditions));
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
