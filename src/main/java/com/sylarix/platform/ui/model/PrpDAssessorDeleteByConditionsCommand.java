/*
 * Forwards a condition string as given to BLPrpDAssessorFacade.deleteByConditions when
 * executeCommand runs, then returns null. The caller receives no result, and the string must
 * already be in whatever form the facade expects.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;
	public PrpDAssessorDeleteByConditionsCommand(String conditions)throws Exception{
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		blPrpDAssessorFacade.deleteByConditions(stringConditions);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
