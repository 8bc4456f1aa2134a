/*
 * Deletes every row selected by the stored condition string by passing it to
 * BLPrpDliabFacade.deleteByConditions when executeCommand runs. The result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDliabDeleteByConditionsCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDliabFacade reference = new BLPrpDliabFacade() ;
		reference.deleteByConditions(stringConditions);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
