/*
 * Wraps one PrpDpersonPayDto for saving. The constructor keeps the reference, and executeCommand
 * hands that same object to insert on a new BLPrpDpersonPayFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDpersonPayInsertCommand
 * 保存一条记录
 */
 
public class PrpDpersonPayInsertCommand extends BaseCommand{
	/**
	 * Holds the caller's reference rather than a copy, so edits made to the DTO after construction
	 * but before execution reach the insert.
	 */
	private PrpDpersonPayDto prpDpersonPayDtoPrpDpersonPayDto;

/**
 * 保存一条记录
 * 
 * @param prpDpersonPayDto
 */ 
	public PrpDpersonPayInsertCommand(PrpDpersonPayDto prpDpersonPayDto) throws Exception{
		this.prpDpersonPayDtoPrpDpersonPayDto = prpDpersonPayDto;
	}

/**
 * 保存一条记录
 */ 
	private Object executeCommandPrpDpersonPayDtoImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		blPrpDpersonPayFacade.insert(prpDpersonPayDtoPrpDpersonPayDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDpersonPayDtoImpl();
		return object;
	}
}
