/*
 * Command that updates one PrpDcompanyBankDto. The constructor keeps the DTO reference, and
 * executeCommand passes that same reference to BLPrpDcompanyBankFacade.update, so changes made to
 * the DTO before execution are what gets written.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankUpdateCommand 对象对应的Command类
 */
public class PrpDcompanyBankUpdateCommand extends BaseCommand{
	private PrpDcompanyBankDto prpDcompanyBankDtoPrpDcompanyBankDto;

	public PrpDcompanyBankUpdateCommand(PrpDcompanyBankDto prpDcompanyBankDto) throws Exception{
		super();
		prpDcompanyBankDtoPrpDcompanyBankDto=prpDcompanyBankDto;
	}
	private Object executeCommandPrpDcompanyBankDtoImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		blPrpDcompanyBankFacade.update(prpDcompanyBankDtoPrpDcompanyBankDto);
		// Update yields no value, so executeCommand always returns null. Any facade exception
		// reaches the caller uncaught.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandPrpDcompanyBankDtoImpl();
		return object;
	}
}
