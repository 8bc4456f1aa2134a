/*
 * Updates from the PrpDagentComDto stored at construction by calling update on a new
 * BLPrpDagentComFacade. It returns null and throws whatever the facade throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentComFacade;
import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentComUpdateCommand extends BaseCommand {
	private PrpDagentComDto dto;

	/**
	 * Only the reference is kept, so changes to the DTO before executeCommand are what get
	 * updated.
	 */
	public PrpDagentComUpdateCommand(PrpDagentComDto prpDagentComDto) throws Exception {
		this.dto = prpDagentComDto;
	}
	private Object executeUpdate() throws Exception {
		BLPrpDagentComFacade blPrpDagentComFacade = new BLPrpDagentComFacade();
		blPrpDagentComFacade.update(dto);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeUpdate();
		return o;
	}
}
