/*
 * Deletes the single POS configuration row identified by an integer id. The id is stored at
 * construction and handed to the facade's delete, and the command returns null.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: 删除记录指令:PrpdposconfigDeleteCommand</p>
 */

public class PrpdposconfigDeleteCommand extends BaseCommand {
	private int intId;

	public PrpdposconfigDeleteCommand(int id) throws Exception {
		this.intId = id;
	}

	private Object executeCommandintImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// A new facade is created on each execution, so the command holds no state besides the id.
		facade.delete(this.intId);
		return null;
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandintImpl();
		return object;
	}
}
