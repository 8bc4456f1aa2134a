/*
 * Modifies one record from a PrpDplaneDto. The stored reference goes to update on a new
 * BLPrpDplaneFacade when executeCommand runs, and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDplaneFacade;
import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDplaneUpdateCommand
 * 修改一条记录
 */
 
public class PrpDplaneUpdateCommand extends BaseCommand{
	/**
	 * Shared with the caller, so later edits to this DTO before execution change what update
	 * receives.
	 */
	private PrpDplaneDto prpDplaneDtoPrpDplaneDto;

/**
 * 修改一条记录
 * 
 * @param prpDplaneDto
 */ 
	public PrpDplaneUpdateCommand(PrpDplaneDto prpDplaneDto) throws Exception{
		this.prpDplaneDtoPrpDplaneDto = prpDplaneDto;
	}

/**
 * 修改一条记录
 */ 
	private Object executeCommandPrpDplaneDtoImpl() throws  Exception{
		BLPrpDplaneFacade blPrpDplaneFacade = new BLPrpDplaneFacade();
		blPrpDplaneFacade.update(prpDplaneDtoPrpDplaneDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDplaneDtoImpl();
		return object;
	}
}
