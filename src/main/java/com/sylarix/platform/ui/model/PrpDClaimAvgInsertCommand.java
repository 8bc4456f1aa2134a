/*
 * Keeps the claim-average DTO passed in and, when executeCommand runs, hands it to a new
 * BLPrpDClaimAvgFacade's insert, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgInsertCommand extends BaseCommand {
	private PrpDClaimAvgDto prpDClaimAvgDto;
	public PrpDClaimAvgInsertCommand(PrpDClaimAvgDto prpDClaimAvgDto)throws Exception {
		// The reference is stored as given, so any change the caller makes to the DTO before
		// execution is what gets inserted.
		this.prpDClaimAvgDto = prpDClaimAvgDto;

	}
	private Object insertDto() throws Exception {

	
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		blPrpDClaimAvgFacade.insert(prpDClaimAvgDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = insertDto();

		
		return retObj;
	}

}
