/*
 * Counts UtiGradeTask records matching a conditions string by calling
 * BLUtiGradeTaskFacade.getCount and wrapping the count in an Integer, which executeCommand
 * returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskGetCountCommand extends BaseCommand{

	private String conditions;

	public UtiGradeTaskGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object doGetCount() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		// For example, a count of 0 comes back from executeCommand as the Integer 0, not null.
		return new Integer(facade.getCount(this.conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doGetCount();
		return object;
	}

}
