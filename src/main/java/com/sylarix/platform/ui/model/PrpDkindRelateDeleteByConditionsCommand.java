/*
 * Removes every row selected by the stored condition string by passing it to
 * BLPrpDkindRelateFacade.deleteByConditions at execution time. executeCommand returns null, so
 * callers learn nothing about how many rows went.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkindRelateDeleteByConditionsCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		reference.deleteByConditions(stringConditions);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
