/*
 * Passes a PrpDAccPeriodDto to BLPrpDAccPeriodFacade.update when executeCommand runs, then returns
 * null. The stored reference is the caller's object itself, so edits made to it between
 * construction and executeCommand are part of the update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodUpdateCommand extends BaseCommand {
	private PrpDAccPeriodDto prpDAccPeriodDtoPrpDAccPeriodDto;
	public PrpDAccPeriodUpdateCommand(PrpDAccPeriodDto prpDAccPeriodDto)throws Exception{
		prpDAccPeriodDtoPrpDAccPeriodDto=prpDAccPeriodDto;
	}
	private Object executeCommandPrpDAccPeriodDtoImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		blPrpDAccPeriodFacade.update(prpDAccPeriodDtoPrpDAccPeriodDto);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandPrpDAccPeriodDtoImpl();
		return object;
	}
}
