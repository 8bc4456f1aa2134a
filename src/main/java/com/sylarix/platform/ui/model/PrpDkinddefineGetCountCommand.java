/*
 * Counts the records that match the stored condition string through
 * BLPrpDkinddefineFacade.getCount. The int result is boxed into an Integer so that executeCommand
 * can return it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineGetCountCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkinddefineGetCountCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

private Object executeCommandStringImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		return new Integer(reference.getCount(stringConditions));
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
