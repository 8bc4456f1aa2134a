/*
 * Keeps the claim-average DTO passed in and, when executeCommand runs, hands it to a new
 * BLPrpDClaimAvgFacade's update. The result is null, so only an exception signals failure.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgUpdateCommand extends BaseCommand {
	private PrpDClaimAvgDto prpDClaimAvgDto;

	public PrpDClaimAvgUpdateCommand(PrpDClaimAvgDto prpDClaimAvgDto)throws Exception {
		// Stored by reference with no null check; a null DTO reaches the facade as is.
		this.prpDClaimAvgDto = prpDClaimAvgDto;

	}

	private Object updateDto() throws Exception {
	
	
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		blPrpDClaimAvgFacade.update(prpDClaimAvgDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = updateDto();

		
		return retObj;
	}

}
