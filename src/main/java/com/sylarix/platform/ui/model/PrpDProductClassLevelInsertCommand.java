/*
 * Inserts one product class level record. The constructor keeps a reference to the given
 * PrpDProductClassLevelDto, and executeCommand hands it to a new BLPrpDProductClassLevelFacade's
 * insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelInsertCommand extends BaseCommand {
	private PrpDProductClassLevelDto prpDProductClassLevelDtoPrpDProductClassLevelDto;

	public PrpDProductClassLevelInsertCommand(
			PrpDProductClassLevelDto dtoPrpDProductClassLevelDto) throws Exception {
		prpDProductClassLevelDtoPrpDProductClassLevelDto = dtoPrpDProductClassLevelDto;
	}

	/**
	 * Only the reference is kept, so any edits to the DTO before execution are included in the
	 * insert. Null is returned because an insert yields no result.
	 */
	private Object executeCommandPrpDProductClassLevelDtoImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		blPrpDProductClassLevelFacade.insert(prpDProductClassLevelDtoPrpDProductClassLevelDto);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpDProductClassLevelDtoImpl();

		return object;
	}
}
