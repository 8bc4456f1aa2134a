/*
 * Inserts the PrpDaccItemDto given to the constructor through a new BLPrpDaccItemFacade when
 * executeCommand runs. It returns null and passes any facade exception up to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemInsertCommand extends BaseCommand {
	private PrpDaccItemDto dto;

	public PrpDaccItemInsertCommand(PrpDaccItemDto prpDaccItemDto) throws Exception {
		this.dto = prpDaccItemDto;
	}
	private Object executeInsert() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		blPrpDaccItemFacade.insert(dto);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeInsert();
		return o;
	}
}
