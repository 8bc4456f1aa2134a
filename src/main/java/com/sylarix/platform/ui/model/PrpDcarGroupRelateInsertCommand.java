/*
 * Inserts one group-relation DTO by handing the stored reference to the facade insert when
 * executeCommand runs. The result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateInsertCommand extends BaseCommand {
	/**
	 * The DTO is kept by reference, so its state at execution time, not at construction, is what
	 * gets inserted.
	 */
	private PrpDcarGroupRelateDto prpDcarGroupRelateDtoPrpDcarGroupRelateDto;

	public PrpDcarGroupRelateInsertCommand(
			PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception {
		this.prpDcarGroupRelateDtoPrpDcarGroupRelateDto = prpDcarGroupRelateDto;
	}

	private Object executeCommandPrpDcarGroupRelateDtoImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		bLPrpDcarGroupRelateFacade.insert(prpDcarGroupRelateDtoPrpDcarGroupRelateDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandPrpDcarGroupRelateDtoImpl();

		return object;
	}

}
