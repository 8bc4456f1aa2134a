/*
 * Counts product-attribute-group rows that match a conditions string through getCount on a new
 * BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupGetCountCommand extends BaseCommand {
	private String conditions;

	public UtiProductAttrGroupGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		// Boxed to Integer so the count fits executeCommand's Object return type.
		return new Integer(bl.getCount(conditions));

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
