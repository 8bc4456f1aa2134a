/*
 * Inserts one port identifier record. The constructor keeps a reference to the given
 * PrpDPortIdentifierDto, and executeCommand passes that same object to a new
 * BLPrpDPortIdentifierFacade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierInsertCommand extends BaseCommand {
	private PrpDPortIdentifierDto prpDPortIdentifierDtoPrpDPortIdentifierDto;

	public PrpDPortIdentifierInsertCommand(PrpDPortIdentifierDto dtoPrpDPortIdentifierDto)
			throws Exception {
		prpDPortIdentifierDtoPrpDPortIdentifierDto = dtoPrpDPortIdentifierDto;
	}

	/**
	 * Any change made to the DTO after construction but before execution is what gets inserted,
	 * because only the reference is held. Null is returned because an insert yields no result.
	 */
	private Object executeCommandPrpDPortIdentifierDtoImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		blPrpDPortIdentifierFacade.insert(prpDPortIdentifierDtoPrpDPortIdentifierDto);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpDPortIdentifierDtoImpl();

		return object;
	}
}
