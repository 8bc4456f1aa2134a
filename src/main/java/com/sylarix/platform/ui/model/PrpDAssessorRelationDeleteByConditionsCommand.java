/*
 * Forwards a condition string unchanged to BLPrpDAssessorRelationFacade.deleteByConditions when
 * executeCommand runs, then returns null. The caller gets no result back, and the string must
 * already be in the form that facade expects.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorRelationDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;
	public PrpDAssessorRelationDeleteByConditionsCommand(String conditions)throws Exception{
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade=new BLPrpDAssessorRelationFacade();
		blPrpDAssessorRelationFacade.deleteByConditions(stringConditions);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
