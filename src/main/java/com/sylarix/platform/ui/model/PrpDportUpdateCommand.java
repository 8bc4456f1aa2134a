/*
 * Updates one record from a PrpDportDto. The reference kept by the constructor is passed to update
 * on a new BLPrpDportFacade when executed, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDportUpdateCommand
 * 修改一条记录
 */
 
public class PrpDportUpdateCommand extends BaseCommand{
	/**
	 * Shared reference; whatever the DTO holds at execution time is what update receives.
	 */
	private PrpDportDto prpDportDtoPrpDportDto;

/**
 * 修改一条记录
 * 
 * @param prpDportDto
 */ 
	public PrpDportUpdateCommand(PrpDportDto prpDportDto) throws Exception{
		this.prpDportDtoPrpDportDto = prpDportDto;
	}

/**
 * 修改一条记录
 */ 
	private Object executeCommandPrpDportDtoImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		blPrpDportFacade.update(prpDportDtoPrpDportDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDportDtoImpl();
		return object;
	}
}
