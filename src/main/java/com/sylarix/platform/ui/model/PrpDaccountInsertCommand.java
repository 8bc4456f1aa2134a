/*
 * Inserts the PrpDaccountDto supplied at construction by calling insert on a new
 * BLPrpDaccountFacade. The command returns null, and failures surface as exceptions from
 * executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccountFacade;
import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccountInsertCommand extends BaseCommand {
	private PrpDaccountDto dto;

	/**
	 * Keeps the DTO reference as given, with no copy or validation here.
	 */
	public PrpDaccountInsertCommand(PrpDaccountDto prpDaccountDto) throws Exception {
		this.dto = prpDaccountDto;
	}
	private Object executeInsert() throws Exception {
		BLPrpDaccountFacade blPrpDaccountFacade = new BLPrpDaccountFacade();
		blPrpDaccountFacade.insert(dto);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeInsert();
		return o;
	}
}
