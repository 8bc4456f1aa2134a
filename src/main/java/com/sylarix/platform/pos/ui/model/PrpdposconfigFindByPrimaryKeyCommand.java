/*
 * Loads one POS configuration record by its integer primary key. The key is stored at
 * construction, passed to the facade's findByPrimaryKey, and the facade's result is returned
 * unchanged.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: findByPrimaryKey索引方式查询指令类.</p>
 */

public class PrpdposconfigFindByPrimaryKeyCommand extends BaseCommand {
	private int intId;

	public PrpdposconfigFindByPrimaryKeyCommand(int id) throws Exception {
		this.intId = id;
	}

	private Object executeCommandintImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// prepareUpdate casts this result straight to PrpdposconfigDto, so the facade is expected
		// to return that type.
		Object object = facade.findByPrimaryKey(this.intId);
		return object; 
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandintImpl();
		return object;
	}
}
