/*
 * Finds one record by port code. The code is stored when built and, on execution, handed to
 * findByPrimaryKey on a new BLPrpDportFacade, whose result is returned directly.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDportFindByPrimaryKeyCommand
 * 返回符合主键的记录
 */
 
public class PrpDportFindByPrimaryKeyCommand extends BaseCommand{
	private String stringPortCode;

/**
 * 返回符合主键的记录
 * 
 * @param portCode
 */ 
	public PrpDportFindByPrimaryKeyCommand(String portCode) throws Exception{
		this.stringPortCode = portCode;
	}

/**
 * 返回符合主键的记录
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		// No cast or null check here; the caller receives the facade's return value exactly.
		return blPrpDportFacade.findByPrimaryKey(stringPortCode);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
