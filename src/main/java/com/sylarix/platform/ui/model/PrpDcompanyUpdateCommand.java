/*
 * Command that updates one PrpDcompanyDto. The constructor keeps the DTO reference, and
 * executeCommand passes that same reference to BLPrpDcompanyFacade.update, so the DTO's state at
 * execution time is what gets written.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyUpdateCommand 对象对应的Command类
 */
public class PrpDcompanyUpdateCommand extends BaseCommand{
	private PrpDcompanyDto prpDcompanyDtoPrpDcompanyDto;

	public PrpDcompanyUpdateCommand(PrpDcompanyDto prpDcompanyDto) throws Exception{
		super();
		prpDcompanyDtoPrpDcompanyDto=prpDcompanyDto;
	}
	private Object executeCommandPrpDcompanyDtoImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		blPrpDcompanyFacade.update(prpDcompanyDtoPrpDcompanyDto);
		// Update yields no value, so executeCommand always returns null. Any facade exception goes
		// to the caller.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandPrpDcompanyDtoImpl();
		return object;
	}
}
