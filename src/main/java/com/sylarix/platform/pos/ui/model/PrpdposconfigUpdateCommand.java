/*
 * Updates one POS configuration record from a Dto. The Dto is stored at construction and passed to
 * the facade's update, and the command always returns null.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: 更新指令:PrpdposconfigUpdateCommand</p>
 */

public class PrpdposconfigUpdateCommand extends BaseCommand {
	private PrpdposconfigDto prpdposconfigDtoPrpdposconfigDto;

	public PrpdposconfigUpdateCommand(PrpdposconfigDto prpdposconfigDto) throws Exception {
		this.prpdposconfigDtoPrpdposconfigDto = prpdposconfigDto;
	}

	private Object executeCommandPrpdposconfigDtoImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// The facade receives the Dto as the action built it, with the id parsed from the request
		// and every other field taken from generateDto.
		facade.update(this.prpdposconfigDtoPrpdposconfigDto);
		return null;
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		object = this.executeCommandPrpdposconfigDtoImpl();
		return object;
	}
}
