/*
 * Counts the POS configuration rows that match a condition string. It asks the facade's getCount
 * and returns the count boxed as an Integer.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: 计数指令:PrpdposconfigGetCountCommand</p>
 */

public class PrpdposconfigGetCountCommand extends BaseCommand {

	private String stringConditions;

	public PrpdposconfigGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// The primitive count is boxed because executeCommand must return an Object; callers need
		// to unbox it.
		Object object = new Integer(facade.getCount(this.stringConditions));
		return object;
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
