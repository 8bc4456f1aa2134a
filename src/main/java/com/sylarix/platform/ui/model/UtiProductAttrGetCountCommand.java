/*
 * Counts product attributes that match a conditions string by calling getCount on a new
 * BLUtiProductAttrFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGetCountCommand extends BaseCommand {
	private String conditions;

	public UtiProductAttrGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		// The int count is boxed into an Integer because executeCommand must return an Object.
		return new Integer(bl.getCount(conditions));

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
