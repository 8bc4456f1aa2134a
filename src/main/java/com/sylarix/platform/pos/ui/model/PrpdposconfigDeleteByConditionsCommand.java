/*
 * Deletes POS configuration rows that match a condition string. The string is stored at
 * construction and passed unchanged to the facade's deleteByConditions, and the command always
 * returns null.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: 删除记录指令:PrpdposconfigDeleteByConditionsCommand</p>
 */

public class PrpdposconfigDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public PrpdposconfigDeleteByConditionsCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// The condition text goes to the facade exactly as the caller built it, so any quoting
		// must be done by the caller.
		facade.deleteByConditions(this.stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
