/*
 * Command that deletes the company bank records matched by a conditions string. The constructor
 * stores the string, and executeCommand passes it unchanged to
 * BLPrpDcompanyBankFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankDeleteByConditionsCommand 对象对应的Command类
 */
public class PrpDcompanyBankDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;

	public PrpDcompanyBankDeleteByConditionsCommand(String conditions) throws Exception{
		super();
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		blPrpDcompanyBankFacade.deleteByConditions(stringConditions);
		// The delete gives nothing back to this command, so executeCommand always returns null.
		// Any facade exception propagates uncaught.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
