/*
 * Stores a condition string and hands it, when executed, to
 * BLPrpDkindRelateFacade.findByConditions. This is the same unpaged call that the single-argument
 * form of the find-by-conditions command makes, and its result is returned as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateFindByConditionsDistinctCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkindRelateFindByConditionsDistinctCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		return reference.findByConditions(stringConditions);
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
