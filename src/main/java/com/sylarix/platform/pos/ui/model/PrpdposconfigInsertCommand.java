/*
 * Inserts one POS configuration record. The Dto is stored at construction and given to the
 * facade's insert, and the command always returns null.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: 插入指令:PrpdposconfigInsertCommand</p>
 */

public class PrpdposconfigInsertCommand extends BaseCommand {

	private PrpdposconfigDto prpdposconfigDtoPrpdposconfigDto;

	public PrpdposconfigInsertCommand(PrpdposconfigDto prpdposconfigDto) throws Exception {
		this.prpdposconfigDtoPrpdposconfigDto = prpdposconfigDto;
	}

	private Object executeCommandPrpdposconfigDtoImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// The Dto must already carry its id; insert in PosConfigAction sets it from getNextId
		// before building this command.
		facade.insert(this.prpdposconfigDtoPrpdposconfigDto);
		return null;
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandPrpdposconfigDtoImpl();
		return object;
	}
}
