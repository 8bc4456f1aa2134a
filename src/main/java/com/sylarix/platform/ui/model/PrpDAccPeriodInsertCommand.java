/*
 * Passes a PrpDAccPeriodDto to BLPrpDAccPeriodFacade.insert when executeCommand runs, then returns
 * null. The field holds the caller's own object, not a copy, so changes the caller makes to that
 * object before execution are part of what gets inserted.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodInsertCommand extends BaseCommand {
	private PrpDAccPeriodDto prpDAccPeriodDtoPrpDAccPeriodDto;
	public PrpDAccPeriodInsertCommand(PrpDAccPeriodDto prpDAccPeriodDto)throws Exception{
		prpDAccPeriodDtoPrpDAccPeriodDto=prpDAccPeriodDto;
	}
	private Object executeCommandPrpDAccPeriodDtoImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		blPrpDAccPeriodFacade.insert(prpDAccPeriodDtoPrpDAccPeriodDto);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandPrpDAccPeriodDtoImpl();
		return object;
	}
}
