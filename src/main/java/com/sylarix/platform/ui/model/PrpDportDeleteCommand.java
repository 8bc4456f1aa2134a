/*
 * Deletes one record by port code. The code is taken in the constructor and passed to delete on a
 * new BLPrpDportFacade during executeCommand, which returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDportDeleteCommand
 * 根据主键删除表中的记录
 */
 
public class PrpDportDeleteCommand extends BaseCommand{
	/**
	 * String key forwarded without a null or empty check.
	 */
	private String stringPortCode;

/**
 * 根据主键删除表中的记录
 * 
 * @param portCode
 */ 
	public PrpDportDeleteCommand(String portCode) throws Exception{
		this.stringPortCode = portCode;
	}

/**
 * 根据主键删除表中的记录
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		blPrpDportFacade.delete(stringPortCode);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
