/*
 * Stores a serial number and, when executed, looks it up through a new BLPrpDpersonPayFacade. It
 * returns whatever findByPrimaryKey yields as a plain Object, which the caller must cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDpersonPayFindByPrimaryKeyCommand
 * 返回符合主键的记录
 */
 
public class PrpDpersonPayFindByPrimaryKeyCommand extends BaseCommand{
	private long longSerialNo;

/**
 * 返回符合主键的记录
 * 
 * @param serialNo
 */ 
	public PrpDpersonPayFindByPrimaryKeyCommand(long serialNo) throws Exception{
		this.longSerialNo = serialNo;
	}

/**
 * 返回符合主键的记录
 */ 
	private Object executeCommandlongImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		// The facade's result is passed back unchanged; no conversion or null check happens here.
		return blPrpDpersonPayFacade.findByPrimaryKey(longSerialNo);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandlongImpl();
		return object;
	}
}
