/*
 * Returns the number of relation records that match the stored condition string. The int from
 * BLPrpDkindRelateFacade.getCount is wrapped in an Integer so that executeCommand can return it as
 * an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateGetCountCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkindRelateGetCountCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

private Object executeCommandStringImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		return new Integer(reference.getCount(stringConditions));
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
