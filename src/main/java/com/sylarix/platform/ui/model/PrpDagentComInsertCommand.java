/*
 * Inserts the PrpDagentComDto passed to the constructor by calling insert on a new
 * BLPrpDagentComFacade. executeCommand returns null, and any facade exception propagates.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentComFacade;
import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentComInsertCommand extends BaseCommand {
	private PrpDagentComDto dto;

	/**
	 * Holds the caller's DTO reference without copying or checking it.
	 */
	public PrpDagentComInsertCommand(PrpDagentComDto prpDagentComDto) throws Exception {
		this.dto = prpDagentComDto;
	}
	private Object executeInsert() throws Exception {
		BLPrpDagentComFacade blPrpDagentComFacade = new BLPrpDagentComFacade();
		blPrpDagentComFacade.insert(dto);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeInsert();
		return o;
	}
}
