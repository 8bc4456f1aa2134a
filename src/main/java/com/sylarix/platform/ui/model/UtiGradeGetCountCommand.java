/*
 * Counts UtiGrade records matching a conditions string by calling BLUtiGradeFacade.getCount and
 * wrapping the count in an Integer, which executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeGetCountCommand extends BaseCommand{

	private String conditions;

	public UtiGradeGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object doGetCount() throws Exception{
		BLUtiGradeFacade facade = new BLUtiGradeFacade();
		// For example, a count of 7 comes back from executeCommand as the Integer 7.
		return new Integer(facade.getCount(this.conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doGetCount();
		return object;
	}

}
