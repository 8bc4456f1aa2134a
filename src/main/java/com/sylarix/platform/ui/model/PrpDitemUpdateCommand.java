/*
 * Passes the PrpDitemDto given at construction to BLPrpDitemFacade.update when executeCommand
 * runs, and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemUpdateCommand extends  BaseCommand {

	private PrpDitemDto prpDitemDto;

	public PrpDitemUpdateCommand(PrpDitemDto prpDitemDto) throws Exception {
		this.prpDitemDto = prpDitemDto;
	}
	
	/**
	 * A new facade is built per call, so no state carries over between executions.
	 */
	private Object updateImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		facade.update(prpDitemDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = updateImpl();

		return _ret_;
	}
}
