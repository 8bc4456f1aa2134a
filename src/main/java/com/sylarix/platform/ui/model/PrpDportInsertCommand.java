/*
 * Inserts one PrpDportDto. The constructor saves the reference, and executeCommand gives that
 * object to insert on a new BLPrpDportFacade before returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDportInsertCommand
 * 保存一条记录
 */
 
public class PrpDportInsertCommand extends BaseCommand{
	/**
	 * Points at the caller's DTO, so field changes made after construction still reach the insert.
	 */
	private PrpDportDto prpDportDtoPrpDportDto;

/**
 * 保存一条记录
 * 
 * @param prpDportDto
 */ 
	public PrpDportInsertCommand(PrpDportDto prpDportDto) throws Exception{
		this.prpDportDtoPrpDportDto = prpDportDto;
	}

/**
 * 保存一条记录
 */ 
	private Object executeCommandPrpDportDtoImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		blPrpDportFacade.insert(prpDportDtoPrpDportDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDportDtoImpl();
		return object;
	}
}
