/*
 * Looks up one record by plane code. The code is kept from the constructor and, on execution,
 * passed to findByPrimaryKey on a new BLPrpDplaneFacade, whose result is returned as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDplaneFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDplaneFindByPrimaryKeyCommand
 * 返回符合主键的记录
 */
 
public class PrpDplaneFindByPrimaryKeyCommand extends BaseCommand{
	private String stringPlaneCode;

/**
 * 返回符合主键的记录
 * 
 * @param planeCode
 */ 
	public PrpDplaneFindByPrimaryKeyCommand(String planeCode) throws Exception{
		this.stringPlaneCode = planeCode;
	}

/**
 * 返回符合主键的记录
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDplaneFacade blPrpDplaneFacade = new BLPrpDplaneFacade();
		// Returned without conversion, so callers must cast it and handle any null the facade
		// gives.
		return blPrpDplaneFacade.findByPrimaryKey(stringPlaneCode);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
