/*
 * Inserts one product class record. The constructor keeps a reference to the given
 * PrpDProductClassDto, and executeCommand passes it to a new BLPrpDProductClassFacade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassInsertCommand extends BaseCommand {
	private PrpDProductClassDto prpDProductClassDtoPrpDProductClassDto;

	public PrpDProductClassInsertCommand(PrpDProductClassDto dtoPrpDProductClassDto)
			throws Exception {
		prpDProductClassDtoPrpDProductClassDto = dtoPrpDProductClassDto;
	}

	/**
	 * Only the reference is held, so the DTO's contents at execution time are what get inserted.
	 * Null is returned because an insert yields no result.
	 */
	private Object executeCommandPrpDProductClassDtoImpl() throws Exception {

		BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();

		blPrpDProductClassFacade.insert(prpDProductClassDtoPrpDProductClassDto);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpDProductClassDtoImpl();

		return object;
	}
}
