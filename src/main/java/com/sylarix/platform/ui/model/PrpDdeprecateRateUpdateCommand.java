/*
 * Wraps an update of one PrpDdeprecateRateDto through BLPrpDdeprecateRateFacade. The constructor
 * keeps the DTO reference, and executeCommand later passes that same object to facade.update on a
 * newly created facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeprecateRateUpdateCommand extends BaseCommand {
	private PrpDdeprecateRateDto prpDdeprecateRateDtoPrpDdeprecateRateDto;

	public PrpDdeprecateRateUpdateCommand(PrpDdeprecateRateDto prpDdeprecateRateDto)
			throws Exception { 
		this.prpDdeprecateRateDtoPrpDdeprecateRateDto = prpDdeprecateRateDto;
	}

	private Object executeCommandPrpDdeprecateRateDtoImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade(); 
 
		facade.update(this.prpDdeprecateRateDtoPrpDdeprecateRateDto);
		// An update produces no value, so executeCommand returns null when it succeeds. Failures
		// reach the caller only as thrown exceptions.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandPrpDdeprecateRateDtoImpl();;
		 
		return object;
	} 
}
