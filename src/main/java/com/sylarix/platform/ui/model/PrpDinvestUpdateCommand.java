/*
 * Updates the record described by the PrpDinvestDto passed in, by handing it to a fresh
 * BLPrpDinvestFacade's update when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestUpdateCommand extends  BaseCommand {

	private PrpDinvestDto prpDinvestDto;

	public PrpDinvestUpdateCommand(PrpDinvestDto prpDinvestDto) throws Exception {
		this.prpDinvestDto = prpDinvestDto;
	}
	
	private Object updateImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		facade.update(prpDinvestDto);
		// Nothing comes back from the facade, so executeCommand always yields null.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = updateImpl();

		return _ret_;
	}
}
