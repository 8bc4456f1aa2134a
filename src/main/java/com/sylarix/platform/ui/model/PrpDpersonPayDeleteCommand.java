/*
 * Captures one serial number when built. On executeCommand, it deletes through a new
 * BLPrpDpersonPayFacade using that key, then returns null because nothing is read back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDpersonPayDeleteCommand
 * 根据主键删除表中的记录
 */
 
public class PrpDpersonPayDeleteCommand extends BaseCommand{
	/**
	 * Primitive long key, so it can never be null; a value of 0 is forwarded as is.
	 */
	private long longSerialNo;

/**
 * 根据主键删除表中的记录
 * 
 * @param serialNo
 */ 
	public PrpDpersonPayDeleteCommand(long serialNo) throws Exception{
		this.longSerialNo = serialNo;
	}

/**
 * 根据主键删除表中的记录
 */ 
	private Object executeCommandlongImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		blPrpDpersonPayFacade.delete(longSerialNo);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandlongImpl();
		return object;
	}
}
