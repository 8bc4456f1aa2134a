/*
 * Saves one PrpDplaneDto. The DTO reference is held from construction, and executeCommand passes
 * it to insert on a new BLPrpDplaneFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDplaneFacade;
import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDplaneInsertCommand
 * 保存一条记录
 */
 
public class PrpDplaneInsertCommand extends BaseCommand{
	/**
	 * Reference to the caller's object, not a copy; changes made before execution are what get
	 * inserted.
	 */
	private PrpDplaneDto prpDplaneDtoPrpDplaneDto;

/**
 * 保存一条记录
 * 
 * @param prpDplaneDto
 */ 
	public PrpDplaneInsertCommand(PrpDplaneDto prpDplaneDto) throws Exception{
		this.prpDplaneDtoPrpDplaneDto = prpDplaneDto;
	}

/**
 * 保存一条记录
 */ 
	private Object executeCommandPrpDplaneDtoImpl() throws  Exception{
		BLPrpDplaneFacade blPrpDplaneFacade = new BLPrpDplaneFacade();
		blPrpDplaneFacade.insert(prpDplaneDtoPrpDplaneDto);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandPrpDplaneDtoImpl();
		return object;
	}
}
