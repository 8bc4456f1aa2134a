/*
 * Wraps one PrpDpersonPayDto for modification. The reference given to the constructor is passed,
 * on execution, to update on a new BLPrpDpersonPayFacade, and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDpersonPayUpdateCommand
 * 修改一条记录
 */
 
public class PrpDpersonPayUpdateCommand extends BaseCommand{
	/**
	 * Same object the caller holds, so any change made to it before executeCommand runs is what
	 * update receives.
	 */
	private PrpDpersonPayDto prpDpersonPayDtoPrpDpersonPayDto;

/**
 * 修改一条记录
 * 
 * @param prpDpersonPayDto
 */ 
	public PrpDpersonPayUpdateCommand(PrpDpersonPayDto prpDpersonPayDto) throws Exception{
		this.prpDpersonPayDtoPrpDpersonPayDto = prpDpersonPayDto;
	}

/**
 * 修改一条记录
 */ 
	private Object executeCommandPrpDpersonPayDtoImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		blPrpDpersonPayFacade.update(prpDpersonPayDtoPrpDpersonPayDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDpersonPayDtoImpl();
		return object;
	}
}
