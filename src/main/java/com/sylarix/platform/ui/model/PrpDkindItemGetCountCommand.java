/*
 * Counts the records that match a condition string through BLPrpDkindItemFacade.getCount. It
 * returns the int boxed as an Integer so that it fits the Object result of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemGetCountCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkindItemGetCountCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

private Object executeCommandStringImpl() throws Exception{
		BLPrpDkindItemFacade reference = new BLPrpDkindItemFacade() ;
		return new Integer(reference.getCount(stringConditions));
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
