/*
 * Inserts the PrpDitemDto captured at construction through a new BLPrpDitemFacade on execution;
 * the command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemInsertCommand extends  BaseCommand {

	private PrpDitemDto prpDitemDto;

	/**
	 * Only the reference is kept, so the DTO's state at execution time is what gets inserted.
	 */
	public PrpDitemInsertCommand(PrpDitemDto prpDitemDto) throws Exception {
		this.prpDitemDto = prpDitemDto;
	}
	
	private Object insertImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		facade.insert(prpDitemDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = insertImpl();

		return _ret_;
	}
}
