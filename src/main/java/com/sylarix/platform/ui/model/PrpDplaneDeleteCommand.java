/*
 * Deletes one record by its plane code. The code is stored when the command is built and given to
 * delete on a new BLPrpDplaneFacade when executeCommand runs, which then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDplaneFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDplaneDeleteCommand
 * 根据主键删除表中的记录
 */
 
public class PrpDplaneDeleteCommand extends BaseCommand{
	/**
	 * Single string key; a null value is forwarded without any check here.
	 */
	private String stringPlaneCode;

/**
 * 根据主键删除表中的记录
 * 
 * @param planeCode
 */ 
	public PrpDplaneDeleteCommand(String planeCode) throws Exception{
		this.stringPlaneCode = planeCode;
	}

/**
 * 根据主键删除表中的记录
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDplaneFacade blPrpDplaneFacade = new BLPrpDplaneFacade();
		blPrpDplaneFacade.delete(stringPlaneCode);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
