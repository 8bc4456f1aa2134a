/*
 * Deletes all rows matching the condition string given at construction by calling
 * BLPrpDkinddefineFacade.deleteByConditions. executeCommand gives back null rather than any count
 * of deleted rows.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
public PrpDkinddefineDeleteByConditionsCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		reference.deleteByConditions(stringConditions);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringImpl();
	return object;
}
}
