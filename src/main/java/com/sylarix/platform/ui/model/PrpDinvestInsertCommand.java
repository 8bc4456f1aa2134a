/*
 * Inserts the PrpDinvestDto given at construction through a new BLPrpDinvestFacade when
 * executeCommand runs; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestInsertCommand extends  BaseCommand {

	private PrpDinvestDto prpDinvestDto;

	public PrpDinvestInsertCommand(PrpDinvestDto prpDinvestDto) throws Exception {
		// Only the reference is stored, so the DTO's state at execution time is what gets
		// inserted.
		this.prpDinvestDto = prpDinvestDto;
	}
	
	private Object insertImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		facade.insert(prpDinvestDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = insertImpl();

		return _ret_;
	}
}
