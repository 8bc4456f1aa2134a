/*
 * Counts UtiFile records matching a conditions string by calling BLUtiFileFacade.getCount and
 * wrapping the count in an Integer, which executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileGetCountCommand extends BaseCommand{

	private String conditions;

	public UtiFileGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object doGetCount() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		// For example, a count of 5 comes back from executeCommand as the Integer 5.
		return new Integer(facade.getCount(this.conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doGetCount();
		return object;
	}

}
