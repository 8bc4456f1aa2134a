/*
 * Command that counts company bank records matching a conditions string. The constructor stores
 * the string, and executeCommand asks BLPrpDcompanyBankFacade.getCount for the number.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankGetCountCommand 对象对应的Command类
 */
public class PrpDcompanyBankGetCountCommand extends BaseCommand{
	private String stringConditions;

	public PrpDcompanyBankGetCountCommand(String conditions) throws Exception{
		super();
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		// The int count is boxed into an Integer because executeCommand can only return an Object.
		return new Integer(blPrpDcompanyBankFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
